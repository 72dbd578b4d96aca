/*
 * Builds a client-side animated particle through Factory or through Data's getBasicFactory lambda,
 * with Data bound to NorthstarParticles.ROCKET_FLAME_LANDING. The constructor sets f_107225_ to
 * 20, scales with m_6569_(6.0F), adds a small random sideways push plus 0.02 upward, jitters the
 * start point with radius 0.15 and lowers it 0.3. Both m_5902_ and m_6355_ work from the same
 * fraction f = (f_107224_ + partial tick) / f_107225_: the first shrinks f_107663_ as f rises, the
 * second raises the low byte of the superclass value by up to 240 as f rises.
 */
package com.belnodex.northstar.particle;

import com.simibubi.create.content.equipment.bell.BasicParticleData;
import com.simibubi.create.foundation.utility.VecHelper;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class RocketFlameLandingParticle extends SimpleAnimatedParticle {
	
	protected RocketFlameLandingParticle(ClientLevel world, double x, double y, double z, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet sprite) {
		// The superclass gets a random value scaled by 45, far larger than the 0.1 or 1.2 factors
		// used by the sibling particles.
		super(world, x, y, z, sprite, world.f_46441_.m_188501_() * 45f);
		this.f_107663_ *= 0.75F;
		this.f_107225_ = 20;
        this.m_6569_(6.0F);
        this.m_107250_(0.25f, 0.25f);
		
		// Offsets are m_188503_(2) times a random sign times 0.01, drawn independently for x and
		// z.
		double x_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.01;
		double z_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.01;
		this.f_107215_ += x_off;
		this.f_107216_ += 0.02;
		this.f_107217_ += z_off;
		f_107219_ = true;

		this.selectSprite(7);
		Vec3 offset = VecHelper.offsetRandomly(Vec3.f_82478_, world.f_46441_, 0.15f);
		this.m_107264_(x + offset.f_82479_, y + offset.f_82480_ - 0.3, z + offset.f_82481_);
		f_107209_ = x;
		f_107210_ = y;
		f_107211_ = z;
		this.m_107271_(0.6F);
	}
	
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
	
	private void selectSprite(int index) {
		this.m_108337_(f_107644_.m_5819_(index, 8));
	}

	@Override
	public float m_5902_(float pPartialTick) {
		// Here f is not clamped, unlike in m_6355_; with f_107225_ at 20 and f_107224_ at 5, f is
		// 0.25 and the factor is 0.96875, and past f = 1 it keeps falling toward 0 near f = 1.414.
		float f = (f_107224_ + pPartialTick) / f_107225_;
		return f_107663_ * (1.0f - f * f * 0.5f);
	}
	
	@Override
	public int m_6355_(float pPartialTick) {
		float f = (this.f_107224_ + pPartialTick) / this.f_107225_;
		// Clamping to 0..1 keeps the added amount between 0 and 240 even after f_107224_ passes
		// f_107225_.
		f = Mth.m_14036_(f, 0.0f, 1.0f);
		int i = super.m_6355_(pPartialTick);
		// j is the low 8 bits and k bits 16 to 23 of the superclass value; any other bits are
		// dropped on repacking.
		int j = i & 255;
		int k = i >> 16 & 255;
		// f * 15 * 16 adds up to 240; with j at 64 and f at 0.5 this gives 184, and at f = 1 it
		// gives 304, capped below to 240.
		j += (int) (f * 15.0F * 16.0F);
		if (j > 240) {
			j = 240;
		}

		// Because j never exceeds 240 it stays within the low byte, and k goes back to bits 16 to
		// 23 unchanged.
		return j | k << 16;
	}

	public static class Factory implements ParticleProvider<Data> {
		private final SpriteSet spriteSet;

		public Factory(SpriteSet animatedSprite) {
			this.spriteSet = animatedSprite;
		}

		@Override
		public Particle m_6966_(Data data, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RocketFlameLandingParticle(worldIn, x, y, z, zSpeed, zSpeed, zSpeed, this.spriteSet);
		}
	}

	public static class Data extends BasicParticleData<RocketFlameLandingParticle> {
		public IBasicParticleFactory<RocketFlameLandingParticle> getBasicFactory() {
			return (worldIn, x, y, z, vx, vy, vz, spriteSet) -> {
				return new RocketFlameLandingParticle(worldIn, x, y, z, vx, vy, vz, spriteSet);
			};
		}

		public ParticleType<?> m_6012_() {
			return NorthstarParticles.ROCKET_FLAME_LANDING.get();
		}
	}
}
