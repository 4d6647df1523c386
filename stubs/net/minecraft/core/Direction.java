// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.entity.Entity;

public enum Direction {
	NORTH, EAST;

	public Axis getAxis() {
		return this == EAST ? Axis.X : Axis.Z;
	}

	/**
	 * Gives only the facing; the game orders all six.
	 */
	public static Direction[] orderedByNearest(Entity entity) {
		return new Direction[] { entity.facing };
	}

	public enum Axis {
		X, Y, Z
	}
}
