package com.simibubi.create.content.equipment.bell;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;

/**
 * Stand-in for Create's BasicParticleData: particle options that hand out a factory for their
 * particle.
 */
public abstract class BasicParticleData<T extends Particle> implements ParticleOptions {

	public interface IBasicParticleFactory<U extends Particle> {
		U makeParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites);
	}

	public abstract IBasicParticleFactory<T> getBasicFactory();
}
