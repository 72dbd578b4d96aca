/*
 * Builds sprite sets at once via the host; in Forge the game fills them at resource load.
 */
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's RegisterParticleProvidersEvent: the host hands in how it builds a type's
 * sprite set and where the providers go.
 */
public class RegisterParticleProvidersEvent extends Event {
	private final Function<ParticleType<?>, SpriteSet> spriteSets;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers;

	public RegisterParticleProvidersEvent(Function<ParticleType<?>, SpriteSet> spriteSets, Map<ParticleType<?>, ParticleProvider<?>> providers) {
		this.spriteSets = spriteSets;
		this.providers = providers;
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		providers.put(type, registration.apply(spriteSets.apply(type)));
	}
}
