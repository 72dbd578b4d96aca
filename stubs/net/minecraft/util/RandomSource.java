package net.minecraft.util;

import java.util.Random;

/**
 * Stand-in for Minecraft's RandomSource: the calls the particles make, on java.util.Random.
 */
public class RandomSource extends Random {

	public float m_188501_() {
		return nextFloat();
	}

	public int m_188503_(int bound) {
		return nextInt(bound);
	}

	public boolean m_188499_() {
		return nextBoolean();
	}
}
