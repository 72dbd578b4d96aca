package net.minecraft.client.particle;

/**
 * Stand-in for Minecraft's ParticleRenderType: the translucent particle sheet.
 */
public enum ParticleRenderType {
	f_107431_
}
