/*
 * Unlike Minecraft's class, ticks here neither pick sprites by age nor fade alpha.
 */
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Stand-in for Minecraft's SimpleAnimatedParticle, holding the quad size and sprite of the classes
 * between it and Particle.
 */
public abstract class SimpleAnimatedParticle extends Particle {
	protected final SpriteSet f_107644_;
	public float f_107663_ = 0.2f;
	public TextureAtlasSprite f_108321_;

	protected SimpleAnimatedParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, float gravity) {
		super(level, x, y, z);
		this.f_107644_ = sprites;
		this.f_107226_ = gravity;
	}

	public float m_5902_(float partialTick) {
		return f_107663_;
	}

	public Particle m_6569_(float scale) {
		this.f_107663_ *= scale;
		this.m_107250_(0.2f * scale, 0.2f * scale);
		return this;
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		this.f_108321_ = sprite;
	}
}
