package net.minecraft.client.renderer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

/**
 * Stand-in for Minecraft's LevelRenderer: the packed light of a block.
 */
public class LevelRenderer {

	public static int m_109541_(ClientLevel level, BlockPos pos) {
		int[] light = level.light.getOrDefault(pos, new int[2]);
		return light[0] << 20 | light[1] << 4;
	}
}
