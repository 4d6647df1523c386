// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.CustomData;

public class ItemStack {
	public final Map<String, Integer> enchantments = new HashMap<>();
	public final Map<String, CustomData> components = new HashMap<>();

	public int getEnchantmentLevel(ResourceKey enchantment) {
		// Reads a string-keyed map, not the game's enchantment holders.
		return enchantments.getOrDefault(enchantment.location().toString(), 0);
	}

	public CustomData getOrDefault(String type, CustomData fallback) {
		return components.getOrDefault(type, fallback);
	}
}
