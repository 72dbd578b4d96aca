package net.minecraft.core.particles;

/**
 * Stand-in for Minecraft's ParticleOptions: what a particle is spawned with, and its type.
 */
public interface ParticleOptions {

	ParticleType<?> m_6012_();
}
