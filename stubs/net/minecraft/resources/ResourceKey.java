// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceKey(String registry, ResourceLocation location) {
	public static ResourceKey create(ResourceKey registry, ResourceLocation location) {
		// Keeps only the registry's path, dropping its namespace.
		return new ResourceKey(registry.location().path(), location);
	}
}
