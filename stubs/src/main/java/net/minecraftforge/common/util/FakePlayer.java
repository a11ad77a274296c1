// Stand-in for the loader's fake player: a server player whose chat goes nowhere.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level) {
		super(level, "FakePlayer");
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
