/*
 * Builds a client-side animated particle, either through Factory with its stored SpriteSet or
 * through Data's getBasicFactory lambda, with Data bound to NorthstarParticles.OXY_FLOW. The setup
 * is lighter than the sibling particles: no speed is added, m_6569_ and m_107250_ are not called,
 * and f_107219_ is set false. The start point is jittered with radius 0.25 with no vertical drop,
 * and f_107225_ is 20, so m_5902_ completes its shrink over a short span of f_107224_. m_6355_
 * takes its value from the level at the particle's block.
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

public class OxyFlowParticle extends SimpleAnimatedParticle {
	
	protected OxyFlowParticle(ClientLevel world, double x, double y, double z, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet sprite) {
		// The random value given to the superclass is multiplied by -0.5, the only negative factor
		// among these particle constructors.
		super(world, x, y, z, sprite, world.f_46441_.m_188501_() * -0.5f);
		this.f_107663_ *= 0.75F;
		this.f_107225_ = 20;
		this.f_107219_ = false;

		this.selectSprite(7);
		Vec3 offset = VecHelper.offsetRandomly(Vec3.f_82478_, world.f_46441_, 0.25f);
		// Unlike the other particles, y is not lowered here, so only the random offset moves the
		// start point.
		this.m_107264_(x + offset.f_82479_, y + offset.f_82480_, z + offset.f_82481_);
		// Written after m_107264_, so they keep the un-jittered spawn coordinates.
		f_107209_ = x;
		f_107210_ = y;
		f_107211_ = z;
		this.m_107271_(0.25F);
	}
	
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
	
	private void selectSprite(int index) {
		// Hands sprite 7 of a count of 8 from f_107644_ to m_108337_, the same fixed index on
		// every spawn.
		this.m_108337_(f_107644_.m_5819_(index, 8));
	}

	@Override
	public float m_5902_(float pPartialTick) {
		// With f_107225_ at 20, f_107224_ at 10 and pPartialTick 0, f is 0.5 and the result is
		// 0.875 of f_107663_. At f = 1 it is half.
		float f = (f_107224_ + pPartialTick) / f_107225_;
		return f_107663_ * (1.0f - f * f * 0.5f);
	}
	
	@Override
	public int m_6355_(float partialTick) {
		// Yields 0 when f_107208_.m_46749_ is false at this block, otherwise the value
		// LevelRenderer.m_109541_ gives for it.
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
			// Stores nothing from data; only position and spriteSet shape the new particle.
			return new OxyFlowParticle(worldIn, x, y, z, zSpeed, zSpeed, zSpeed, this.spriteSet);
		}
	}

	public static class Data extends BasicParticleData<OxyFlowParticle> {
		public IBasicParticleFactory<OxyFlowParticle> getBasicFactory() {
			return (worldIn, x, y, z, vx, vy, vz, spriteSet) -> {
				return new OxyFlowParticle(worldIn, x, y, z, vx, vy, vz, spriteSet);
			};
		}

		public ParticleType<?> m_6012_() {
			return NorthstarParticles.OXY_FLOW.get();
		}
	}
}
