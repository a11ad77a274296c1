// Stand-in for the game's saved data of a level.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public void m_77762_() {
		// The stand-in keeps levels in memory, so there is nothing to write.
	}

	public abstract CompoundTag m_7176_(CompoundTag tag);
}
