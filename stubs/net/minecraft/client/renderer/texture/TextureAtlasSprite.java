package net.minecraft.client.renderer.texture;

/**
 * Stand-in for Minecraft's TextureAtlasSprite: a texture, by name.
 */
public record TextureAtlasSprite(String name) {
}
