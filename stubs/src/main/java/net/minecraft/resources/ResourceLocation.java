// Stand-in for the game's namespaced key.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
