// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public boolean clientSide;

	public boolean isClientSide() {
		return clientSide;
	}

	public BlockState getBlockState(BlockPos pos) {
		return new BlockState(blocks.getOrDefault(pos, Block.AIR));
	}

	public void destroyBlock(BlockPos pos, boolean drop, Entity entity) {
		// Only removes the block; drop and the entity are ignored, unlike the game.
		blocks.remove(pos);
	}
}
