// Stand-in for the game's level; the stand-in runs the server side alone.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
	public boolean m_5776_() {
		return false;
	}
}
