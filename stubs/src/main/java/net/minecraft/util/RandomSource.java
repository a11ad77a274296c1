// Stand-in for the game's random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	double nextDouble();

	static RandomSource m_216327_() {
		return new Random()::nextDouble;
	}
}
