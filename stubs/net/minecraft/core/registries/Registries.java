// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
	public static final ResourceKey ENCHANTMENT = new ResourceKey("root", ResourceLocation.parse("minecraft:enchantment"));
}
