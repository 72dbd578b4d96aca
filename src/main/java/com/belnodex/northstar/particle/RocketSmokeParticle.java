/*
 * Builds a client-side animated particle through Factory or Data's getBasicFactory lambda, with
 * Data bound to NorthstarParticles.ROCKET_SMOKE. The constructor sets f_107225_ to 40, calls
 * m_6569_(5.0F) and m_107250_(1.2f, 1.2f), and gives a sideways push ten times that of the flame
 * particle, up to 0.1 per axis. It places the particle 2 below the spawn point. m_5902_ shrinks
 * f_107663_ and m_6355_ raises the low byte of the superclass value, both driven by f = (f_107224_
 * + partial tick) / f_107225_.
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

public class RocketSmokeParticle extends SimpleAnimatedParticle {
	
	protected RocketSmokeParticle(ClientLevel world, double x, double y, double z, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet sprite) {
		super(world, x, y, z, sprite, world.f_46441_.m_188501_() * 1.2f);
		this.f_107663_ *= 0.75F;
		this.f_107225_ = 40;
        this.m_6569_(5.0F);
        this.m_107250_(1.2f, 1.2f);
		
		// Each offset is m_188503_(2) times a random sign times 0.1, chosen separately for x and
		// z.
		double x_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.1;
		double z_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.1;
		this.f_107215_ += x_off;
		this.f_107216_ += 0.02;
		this.f_107217_ += z_off;
		f_107219_ = true;

		this.selectSprite(7);
		// A radius of 0 is passed here, and the y coordinate is lowered by a full 2 rather than
		// the 0.3 used elsewhere.
		Vec3 offset = VecHelper.offsetRandomly(Vec3.f_82478_, world.f_46441_, 0f);
		this.m_107264_(x + offset.f_82479_, y + offset.f_82480_ - 2, z + offset.f_82481_);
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
		// With f_107225_ at 40 and f_107224_ at 20, f is 0.5 and the result is 0.875 of f_107663_;
		// f is unclamped, so the factor keeps dropping after f passes 1.
		float f = (f_107224_ + pPartialTick) / f_107225_;
		return f_107663_ * (1.0f - f * f * 0.5f);
	}
	
	@Override
	public int m_6355_(float pPartialTick) {
		float f = (this.f_107224_ + pPartialTick) / this.f_107225_;
		// Bounded to 0..1 so the later addition stays between 0 and 240.
		f = Mth.m_14036_(f, 0.0f, 1.0f);
		int i = super.m_6355_(pPartialTick);
		int j = i & 255;
		int k = i >> 16 & 255;
		// At f_107224_ 20 of 40, f is 0.5 and 120 is added to j; a j of 150 would then reach 270
		// and be capped to 240.
		j += (int) (f * 15.0F * 16.0F);
		if (j > 240) {
			j = 240;
		}

		// The low byte is capped and bits 16 to 23 are restored unchanged; bits 8 to 15 and any
		// above 23 come back as 0.
		return j | k << 16;
	}

	public static class Factory implements ParticleProvider<Data> {
		private final SpriteSet spriteSet;

		public Factory(SpriteSet animatedSprite) {
			this.spriteSet = animatedSprite;
		}

		@Override
		public Particle m_6966_(Data data, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RocketSmokeParticle(worldIn, x, y, z, zSpeed, zSpeed, zSpeed, this.spriteSet);
		}
	}

	public static class Data extends BasicParticleData<RocketSmokeParticle> {
		public IBasicParticleFactory<RocketSmokeParticle> getBasicFactory() {
			return (worldIn, x, y, z, vx, vy, vz, spriteSet) -> {
				return new RocketSmokeParticle(worldIn, x, y, z, vx, vy, vz, spriteSet);
			};
		}

		public ParticleType<?> m_6012_() {
			return NorthstarParticles.ROCKET_SMOKE.get();
		}
	}
}
