package com.simibubi.create.foundation.utility;

import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for Create's VecHelper: the one helper the particles call.
 */
public class VecHelper {

	/** The vector moved on each axis by a random amount between -radius and +radius. */
	public static Vec3 offsetRandomly(Vec3 vec, RandomSource random, float radius) {
		return new Vec3(vec.f_82479_ + (random.m_188501_() * 2 - 1) * radius,
				vec.f_82480_ + (random.m_188501_() * 2 - 1) * radius,
				vec.f_82481_ + (random.m_188501_() * 2 - 1) * radius);
	}
}
