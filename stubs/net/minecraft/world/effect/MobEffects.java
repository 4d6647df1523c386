// Minecraft stand-in.
package net.minecraft.world.effect;

public enum MobEffects {
	/**
	 * Only eight, far fewer than the game's effects.
	 */
	REGENERATION, MOVEMENT_SPEED, DIG_SPEED, DAMAGE_RESISTANCE, DAMAGE_BOOST, LUCK, FIRE_RESISTANCE, SATURATION
}
