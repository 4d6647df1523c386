// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
	public Level level = new Level();
	public Direction facing = Direction.NORTH;

	public Level level() {
		return level;
	}
}
