/*
 * Hooks the particle types' deferred registration and their client providers onto the mod event
 * bus when Forge constructs the mod.
 */
package com.belnodex.northstar;

import com.belnodex.northstar.particle.NorthstarParticles;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Northstar.MOD_ID)
public class Northstar {
	public static final String MOD_ID = "northstar";

	public Northstar() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		NorthstarParticles.PARTICLE_TYPES.register(modEventBus);
		// The listener's parameter type selects which event it receives.
		modEventBus.addListener(NorthstarParticles::registerProviders);
	}
}
