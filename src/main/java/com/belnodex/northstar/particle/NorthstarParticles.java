/*
 * Declares six particle types under the mod id and, on the client provider event, gives each a
 * provider built from its sprite set. The fields stay empty until the mod bus fires RegisterEvent,
 * and get() fails before then, so registerProviders must run after registration.
 */
package com.belnodex.northstar.particle;

import com.belnodex.northstar.Northstar;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's particle types, and the providers that the client makes their particles with.
 */
public class NorthstarParticles {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, Northstar.MOD_ID);

	/**
	 * The name becomes the id's path, here northstar:cold_air; the supplier itself runs only when
	 * registration fires.
	 */
	public static final RegistryObject<ParticleType<ColdAirParticle.Data>> COLD_AIR = PARTICLE_TYPES.register("cold_air", () -> new ParticleType<>(ColdAirParticle.Data::new));
	public static final RegistryObject<ParticleType<OxyFlowParticle.Data>> OXY_FLOW = PARTICLE_TYPES.register("oxy_flow", () -> new ParticleType<>(OxyFlowParticle.Data::new));
	public static final RegistryObject<ParticleType<RocketFlameLandingParticle.Data>> ROCKET_FLAME_LANDING = PARTICLE_TYPES.register("rocket_flame_landing", () -> new ParticleType<>(RocketFlameLandingParticle.Data::new));
	public static final RegistryObject<ParticleType<RocketSmokeParticle.Data>> ROCKET_SMOKE = PARTICLE_TYPES.register("rocket_smoke", () -> new ParticleType<>(RocketSmokeParticle.Data::new));
	public static final RegistryObject<ParticleType<SnailSlimeParticle.Data>> SNAIL_SLIME = PARTICLE_TYPES.register("snail_slime", () -> new ParticleType<>(SnailSlimeParticle.Data::new));
	public static final RegistryObject<ParticleType<SnowflakeParticle.Data>> SNOWFLAKE = PARTICLE_TYPES.register("snowflake", () -> new ParticleType<>(SnowflakeParticle.Data::new));

	/**
	 * Each type's sprite set is passed to its Factory constructor, and the result makes that
	 * type's particles; a type added above without a line here gets no provider from this method.
	 */
	public static void registerProviders(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(COLD_AIR.get(), ColdAirParticle.Factory::new);
		event.registerSpriteSet(OXY_FLOW.get(), OxyFlowParticle.Factory::new);
		event.registerSpriteSet(ROCKET_FLAME_LANDING.get(), RocketFlameLandingParticle.Factory::new);
		event.registerSpriteSet(ROCKET_SMOKE.get(), RocketSmokeParticle.Factory::new);
		event.registerSpriteSet(SNAIL_SLIME.get(), SnailSlimeParticle.Factory::new);
		event.registerSpriteSet(SNOWFLAKE.get(), SnowflakeParticle.Factory::new);
	}
}
