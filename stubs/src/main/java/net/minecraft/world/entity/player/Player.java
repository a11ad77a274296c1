// Stand-in for the game's player: its name and the chat lines it has been sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final String name;
	public final List<String> chat = new ArrayList<>();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public void m_5661_(Component message, boolean actionBar) {
		chat.add(message.text());
		System.out.println("[" + name + "] " + message.text());
	}
}
