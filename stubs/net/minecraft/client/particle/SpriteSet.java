package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Stand-in for Minecraft's SpriteSet: the frames of a particle's texture list, picked by age.
 */
public class SpriteSet {
	private final List<TextureAtlasSprite> frames;

	public SpriteSet(List<TextureAtlasSprite> frames) {
		this.frames = frames;
	}

	public TextureAtlasSprite m_5819_(int age, int lifetime) {
		return frames.get(age * (frames.size() - 1) / lifetime);
	}
}
