package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;

/**
 * Stand-in for Forge's ForgeRegistries: the particle type registry.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>();
}
