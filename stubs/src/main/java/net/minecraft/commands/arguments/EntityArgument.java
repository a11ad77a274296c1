// Stand-in for the game's entity argument: one player name, looked up in the source's level.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType {
	public static EntityArgument m_91449_() {
		return new EntityArgument();
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		// Matches only a player's exact name in the source's level, unlike the game's selectors.
		Entity entity = context.getSource().m_81372_().player(context.arguments().get(name));
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		return entity;
	}
}
