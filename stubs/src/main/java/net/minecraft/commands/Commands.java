// Stand-in for the game's command helpers: literal and argument nodes.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType type) {
		return new ArgumentBuilder<>(name, type);
	}
}
