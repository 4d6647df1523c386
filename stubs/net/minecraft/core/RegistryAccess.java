// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public RegistryAccess lookupOrThrow(ResourceKey registry) {
		return this;
	}

	public ResourceKey getOrThrow(ResourceKey key) {
		// Checks for a classpath data file, not a loaded registry.
		if (RegistryAccess.class.getResource("/data/" + key.location().namespace() + "/" + key.registry() + "/" + key.location().path() + ".json") == null)
			throw new IllegalStateException("Missing element " + key);
		return key;
	}
}
