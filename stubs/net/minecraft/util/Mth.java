// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
	public static int nextInt(RandomSource random, int min, int max) {
		// Throws when min exceeds max; the game returns min.
		return random.nextInt(max - min + 1) + min;
	}
}
