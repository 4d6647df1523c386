// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public ItemStack mainHand = new ItemStack();
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	/**
	 * Appends each call; the game merges repeats of one effect.
	 */
	public void addEffect(MobEffectInstance effect) {
		effects.add(effect);
	}
}
