package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/**
 * Stand-in for Minecraft's Particle: position, speed, size, age and light, and a tick that moves it
 * by its speed, pulled by gravity, until its life ends. The stand-in level has no blocks to collide
 * with, so the physics flag changes nothing here.
 */
public abstract class Particle {
	public final ClientLevel f_107208_;
	public double f_107209_;
	public double f_107210_;
	public double f_107211_;
	public double f_107212_;
	public double f_107213_;
	public double f_107214_;
	public double f_107215_;
	public double f_107216_;
	public double f_107217_;
	public boolean f_107219_ = true;
	public boolean f_107220_;
	public float f_107221_ = 0.6f;
	public float f_107222_ = 1.8f;
	public final RandomSource f_107223_ = new RandomSource();
	public int f_107224_;
	public int f_107225_;
	public float f_107226_;
	public float f_107230_ = 1.0f;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.m_107264_(x, y, z);
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_107250_(float width, float height) {
		this.f_107221_ = width;
		this.f_107222_ = height;
	}

	public void m_107264_(double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	protected void m_107271_(float alpha) {
		this.f_107230_ = alpha;
	}

	/** The light of the block that contains the particle, where that block is loaded. */
	public int m_6355_(float partialTick) {
		BlockPos pos = BlockPos.m_274561_(f_107212_, f_107213_, f_107214_);
		return f_107208_.m_46749_(pos) ? LevelRenderer.m_109541_(f_107208_, pos) : 0;
	}

	public void m_5989_() {
		this.f_107209_ = f_107212_;
		this.f_107210_ = f_107213_;
		this.f_107211_ = f_107214_;
		if (this.f_107224_++ >= this.f_107225_) {
			this.f_107220_ = true;
			return;
		}
		this.f_107216_ -= 0.04 * f_107226_;
		this.m_107264_(f_107212_ + f_107215_, f_107213_ + f_107216_, f_107214_ + f_107217_);
	}

	public boolean m_107276_() {
		return !f_107220_;
	}
}
