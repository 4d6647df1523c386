// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	public Block getBlock() {
		return block;
	}

	public boolean isAir() {
		return block == Block.AIR;
	}

	public float getDestroySpeed(LevelAccessor level, BlockPos pos) {
		return block.destroySpeed();
	}
}
