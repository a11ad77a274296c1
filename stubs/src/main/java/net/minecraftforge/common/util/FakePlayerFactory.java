// Stand-in for the loader's fake player factory.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// A new player each call; Forge caches one per level.
		return new FakePlayer(level);
	}
}
