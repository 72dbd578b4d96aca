/*
 * Spawns each particle option through ExampleClient, whose static setup starts the mod and fires
 * the registration and provider events, and checks class, registry id, start motion, gravity,
 * lifetime, size and light. ALL, KINDS and NAMES are parallel: index i of each names one particle.
 */
package com.belnodex.northstar.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.simibubi.create.content.equipment.bell.BasicParticleData;

import host.ExampleClient;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraftforge.registries.ForgeRegistries;

class NorthstarTest {
	static final double X = -3.5, Y = 64.5, Z = -3.5;

	static final List<BasicParticleData<?>> ALL = List.of(new ColdAirParticle.Data(), new OxyFlowParticle.Data(),
			new RocketFlameLandingParticle.Data(), new RocketSmokeParticle.Data(), new SnailSlimeParticle.Data(), new SnowflakeParticle.Data());
	static final List<Class<?>> KINDS = List.of(ColdAirParticle.class, OxyFlowParticle.class, RocketFlameLandingParticle.class,
			RocketSmokeParticle.class, SnailSlimeParticle.class, SnowflakeParticle.class);
	static final List<String> NAMES = List.of("cold_air", "oxy_flow", "rocket_flame_landing", "rocket_smoke", "snail_slime", "snowflake");

	static SimpleAnimatedParticle spawn(ParticleOptions options) {
		// Spawn speed is zero, so any motion comes from the particle; a particle that is not a
		// SimpleAnimatedParticle fails this cast.
		return (SimpleAnimatedParticle) ExampleClient.spawn(options, new ClientLevel(), X, Y, Z);
	}

	/** Lights the block that contains the particle. */
	static void light(Particle p, int sky, int block) {
		// The entry also marks the block loaded, else light reads 0; light packs as sky << 20 |
		// block << 4, so 7 and 12 give 7340224.
		p.f_107208_.light.put(BlockPos.m_274561_(p.f_107212_, p.f_107213_, p.f_107214_), new int[] {sky, block});
	}

	@Test
	void startRegistersEachTypeWithItsProvider() {
		for (int i = 0; i < ALL.size(); i++) {
			assertEquals(KINDS.get(i), spawn(ALL.get(i)).getClass());
			assertEquals("northstar:" + NAMES.get(i), ForgeRegistries.PARTICLE_TYPES.getKey(ALL.get(i).m_6012_()));
		}
	}

	/** Where the particle starts, its drift, gravity, physics and sprite, and that it dies after its lifetime. */
	static void assertLife(ParticleOptions options, int lifetime, double jitter, double drop, double drift, float minGravity, float maxGravity, boolean physics) {
		SimpleAnimatedParticle p = spawn(options);
		assertEquals(ParticleRenderType.f_107431_, p.m_7556_());
		// jitter bounds the spread per axis and y starts drop lower, e.g. coldAir expects 64.2
		// within 0.15.
		assertEquals(X, p.f_107212_, jitter);
		assertEquals(Y - drop, p.f_107213_, jitter);
		assertEquals(Z, p.f_107214_, jitter);
		assertEquals(List.of(X, Y, Z), List.of(p.f_107209_, p.f_107210_, p.f_107211_));
		// Each horizontal speed is 0 or exactly ±drift; upward speed is 0.02 only when drift is
		// nonzero.
		assertTrue(p.f_107215_ == 0 || Math.abs(p.f_107215_) == drift, "x drift " + p.f_107215_);
		assertTrue(p.f_107217_ == 0 || Math.abs(p.f_107217_) == drift, "z drift " + p.f_107217_);
		assertEquals(drift == 0 ? 0 : 0.02, p.f_107216_);
		assertTrue(p.f_107226_ >= minGravity && p.f_107226_ <= maxGravity, "gravity " + p.f_107226_);
		assertEquals(physics, p.f_107219_);
		// The sprite at spawn must be named by the type's own id.
		assertEquals(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()), p.f_108321_.name());
		assertEquals(lifetime, p.f_107225_);
		// Each tick checks age >= lifetime before counting up, so lifetime 20 survives 20 ticks
		// and the 21st removes it.
		for (int i = 0; i < lifetime; i++) {
			p.m_5989_();
		}
		assertTrue(p.m_107276_());
		p.m_5989_();
		assertFalse(p.m_107276_());
	}

	@Test
	void coldAir() {
		// After the options: lifetime, jitter, drop, drift, gravity range, physics.
		assertLife(new ColdAirParticle.Data(), 90, 0.15, 0.3, 0.01, 0, 0.1f, true);
	}

	@Test
	void oxyFlow() {
		// Negative gravity lifts it: each tick subtracts 0.04 × gravity from vertical speed, so
		// -0.5 adds 0.02 upward.
		assertLife(new OxyFlowParticle.Data(), 20, 0.25, 0, 0, -0.5f, 0, false);
	}

	@Test
	void rocketFlameLanding() {
		assertLife(new RocketFlameLandingParticle.Data(), 20, 0.15, 0.3, 0.01, 0, 45, true);
	}

	@Test
	void rocketSmoke() {
		// Jitter 0: smoke starts exactly at y 62.5.
		assertLife(new RocketSmokeParticle.Data(), 40, 0, 2, 0.1, 0, 1.2f, true);
	}

	@Test
	void snailSlime() {
		assertLife(new SnailSlimeParticle.Data(), 90, 0.15, 0.3, 0.01, 0.0125f, 0.0125f, true);
	}

	@Test
	void snowflake() {
		assertLife(new SnowflakeParticle.Data(), 90, 0.15, 0.3, 0.01, 0, 0.1f, true);
	}

	@Test
	void basicFactoryMakesItsParticle() {
		SpriteSet sprites = new SpriteSet(List.of(new TextureAtlasSprite("northstar:test")));
		for (int i = 0; i < ALL.size(); i++) {
			assertInstanceOf(KINDS.get(i), ALL.get(i).getBasicFactory().makeParticle(new ClientLevel(), X, Y, Z, 0, 0, 0, sprites));
		}
	}

	@Test
	void sizeShrinksToHalfOverLife() {
		for (BasicParticleData<?> options : ALL) {
			SimpleAnimatedParticle p = spawn(options);
			assertEquals(p.f_107663_, p.m_5902_(0));
			// All lifetimes here are even, so lifetime / 2 is exact half life.
			p.f_107224_ = p.f_107225_ / 2;
			assertEquals(0.875f * p.f_107663_, p.m_5902_(0), 1e-6);
			p.f_107224_ = p.f_107225_;
			assertEquals(0.5f * p.f_107663_, p.m_5902_(0), 1e-6);
		}
	}

	@Test
	void flameAndSmokeLightRisesWithAge() {
		for (BasicParticleData<?> options : List.of(new RocketFlameLandingParticle.Data(), new RocketSmokeParticle.Data())) {
			SimpleAnimatedParticle p = spawn(options);
			light(p, 15, 2);
			// Sky 15, block 2 packs the block part as 32; at half life it must rise by 120 to 152.
			assertEquals(15 << 20 | 32, p.m_6355_(0));
			p.f_107224_ = p.f_107225_ / 2;
			assertEquals(15 << 20 | 32 + 120, p.m_6355_(0));
			p.f_107224_ = p.f_107225_;
			int atEnd = p.m_6355_(0);
			// Three times lifetime must read as at lifetime, so the age-driven rise is capped
			// there.
			p.f_107224_ = p.f_107225_ * 3;
			assertEquals(atEnd, p.m_6355_(0.5f));
			p.f_107224_ = p.f_107225_ / 2;
			light(p, 15, 15);
			// Block light 15 already packs to 240, so the half-life rise adds nothing.
			assertEquals(15 << 20 | 240, p.m_6355_(0));
		}
	}

	@Test
	void blockLitParticlesTakeTheLightOfTheirBlock() {
		for (BasicParticleData<?> options : List.of(new ColdAirParticle.Data(), new OxyFlowParticle.Data(), new SnailSlimeParticle.Data(), new SnowflakeParticle.Data())) {
			SimpleAnimatedParticle p = spawn(options);
			// Unlit means unloaded, which reads 0; once lit, the packed block light comes back
			// unchanged.
			assertEquals(0, p.m_6355_(0));
			light(p, 7, 12);
			assertEquals(7 << 20 | 12 << 4, p.m_6355_(0));
		}
	}
}
