package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/**
 * Stand-in for Minecraft's client level: its random, and the sky and block light of the blocks it
 * has loaded.
 */
public class ClientLevel {
	public final RandomSource f_46441_ = new RandomSource();

	/** Sky and block light of each loaded block; a block not held here is not loaded. */
	public final Map<BlockPos, int[]> light = new HashMap<>();

	public boolean m_46749_(BlockPos pos) {
		return light.containsKey(pos);
	}
}
