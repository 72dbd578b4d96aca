package net.minecraft.core.particles;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ParticleType. In place of the game's options reader, it holds how to
 * make the options that its particles are spawned with.
 */
public class ParticleType<T extends ParticleOptions> {
	private final Supplier<T> options;

	public ParticleType(Supplier<T> options) {
		this.options = options;
	}

	/** Options for a particle of this type, as the game reads them from a command. */
	public T readOptions() {
		return options.get();
	}
}
