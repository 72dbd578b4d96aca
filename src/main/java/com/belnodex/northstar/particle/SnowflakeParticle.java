/*
 * Builds a client-side animated particle through Factory with its stored SpriteSet or through
 * Data's getBasicFactory lambda, with Data bound to NorthstarParticles.SNOWFLAKE. The constructor
 * gives the superclass a random value scaled by 0.1 and sets f_107225_ to 90. It calls
 * m_6569_(1.0F) and m_107250_(0.25f, 0.25f), adds a small random sideways push plus 0.02 upward,
 * and jitters the start point with radius 0.15, lowered 0.3. m_5902_ reduces f_107663_ as
 * f_107224_ approaches f_107225_, and m_6355_ returns 0 where f_107208_.m_46749_ is false at the
 * particle's block, otherwise the value from LevelRenderer.m_109541_.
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
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.phys.Vec3;

public class SnowflakeParticle extends SimpleAnimatedParticle {
	
	protected SnowflakeParticle(ClientLevel world, double x, double y, double z, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet sprite) {
		super(world, x, y, z, sprite, world.f_46441_.m_188501_() * 0.1f);
		this.f_107663_ *= 0.75F;
		this.f_107225_ = 90;
		// The factor of 1.0F here is the smallest m_6569_ argument among these particles, against
		// 2 to 6 in the others.
		this.m_6569_(1.0F);
		this.m_107250_(0.25f, 0.25f);
		
		// m_188503_(2) times a random sign times 0.01, chosen separately for x and z; y always
		// gets exactly 0.02.
		double x_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.01;
		double z_off = f_107223_.m_188503_(2) * (f_107223_.m_188499_() ? -1 : 1) * 0.01;
		this.f_107215_ += x_off;
		this.f_107216_ += 0.02;
		this.f_107217_ += z_off;
		f_107219_ = true;

		this.selectSprite(7);
		// The offset comes from Vec3.f_82478_ with radius 0.15 and is added to the spawn point
		// before the 0.3 drop on y.
		Vec3 offset = VecHelper.offsetRandomly(Vec3.f_82478_, world.f_46441_, 0.15f);
		this.m_107264_(x + offset.f_82479_, y + offset.f_82480_ - 0.3, z + offset.f_82481_);
		// Overwritten after m_107264_, so they hold the raw spawn coordinates.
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
		// Always receives 7 from the constructor, paired with a count of 8, so the starting sprite
		// never varies.
		this.m_108337_(f_107644_.m_5819_(index, 8));
	}

	@Override
	public float m_5902_(float pPartialTick) {
		// With f_107225_ at 90, f_107224_ at 60 and pPartialTick 0, f is 2/3 and the result is
		// about 0.78 of f_107663_.
		float f = (f_107224_ + pPartialTick) / f_107225_;
		return f_107663_ * (1.0f - f * f * 0.5f);
	}
	
	@Override
	public int m_6355_(float partialTick) {
		// The block position follows the current coordinates f_107212_ to f_107214_, so the value
		// is re-read wherever the particle has moved.
		BlockPos blockpos = BlockPos.m_274561_(f_107212_, f_107213_, f_107214_);
		return this.f_107208_.m_46749_(blockpos) ? LevelRenderer.m_109541_(this.f_107208_, blockpos) : 0;
	}

	public static class Factory implements ParticleProvider<Data> {
		private final SpriteSet spriteSet;

		public Factory(SpriteSet animatedSprite) {
			this.spriteSet = animatedSprite;
		}

		@Override
		public Particle m_6966_(Data data, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The SpriteSet given at construction is shared by every particle this factory makes.
			return new SnowflakeParticle(worldIn, x, y, z, zSpeed, zSpeed, zSpeed, this.spriteSet);
		}
	}

	public static class Data extends BasicParticleData<SnowflakeParticle> {
		public IBasicParticleFactory<SnowflakeParticle> getBasicFactory() {
			// Unlike Factory, this lambda forwards vx, vy, vz in their own positions.
			return (worldIn, x, y, z, vx, vy, vz, spriteSet) -> {
				return new SnowflakeParticle(worldIn, x, y, z, vx, vy, vz, spriteSet);
			};
		}

		public ParticleType<?> m_6012_() {
			return NorthstarParticles.SNOWFLAKE.get();
		}
	}
}
