/*
 * Extends a block break by a tool enchanted with clearing strike into a flat square of extra
 * breaks, on the server only. The break event or the public overload feeds the private execute. It
 * reads the main-hand enchantment level, picks the axis the entity looks along, and asks
 * getBlocksInPlane for the square of positions perpendicular to that axis. Each position in the
 * square that holds the same block as the one broken, is not air and can be broken is destroyed
 * with drops.
 */
package oas.work.vein_vantage.procedures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class StartClearingStrikeProcedure {

	private static final ResourceLocation CLEARING_STRIKE_ENCHANTMENT_ID = ResourceLocation.parse("vein_vantage:clearing_strike");

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, BlockPos pos, Entity entity) {
		execute(null, world, pos, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, BlockPos pos, Entity entity) {
		if (entity == null || world.isClientSide()) {
			return;
		}

		if (entity instanceof LivingEntity livingEntity) {
			ItemStack mainHand = livingEntity.getMainHandItem();
			// Throws if the enchantment is not in the registry; a tool without it yields 0 and
			// stops below.
			int enchantmentLevel = mainHand.getEnchantmentLevel(
					world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
							.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, CLEARING_STRIKE_ENCHANTMENT_ID)));

			if (enchantmentLevel <= 0) {
				return;
			}

			// Read before any extra break happens; matching compares Block objects, so state
			// properties such as facing are ignored.
			Block originalBlockType = world.getBlockState(pos).getBlock();
			Direction facing = getPlayerOrientationDirection(livingEntity);
			Set<BlockPos> blocksToBreak = new HashSet<>();

			int radius;
			BlockPos searchOrigin;

			// Level 1 clears a 3x3 around the broken block, higher levels a 5x5 shifted up by one
			if (enchantmentLevel == 1) {
				radius = 1;
				searchOrigin = pos;
			} else {
				radius = 2;
				searchOrigin = pos.above();
			}

			// Looking north at pos with level 1 gives the nine positions pos.offset(-1..1, -1..1,
			// 0); level 2 gives 25 positions.
			blocksToBreak.addAll(getBlocksInPlane(searchOrigin, facing, radius));

			for (BlockPos blockPos : blocksToBreak) {
				// The original block is left to the break event itself.
				if (blockPos.equals(pos)) {
					continue;
				}

				BlockState targetBlockState = world.getBlockState(blockPos);

				// A negative destroy speed marks unbreakable blocks.
				if (!targetBlockState.isAir() && targetBlockState.getDestroySpeed(world, blockPos) >= 0 && targetBlockState.getBlock() == originalBlockType) {
					if (world instanceof Level level) {
						// true drops the block's items; the entity is passed as the breaker.
						level.destroyBlock(blockPos, true, entity);
					}
				}
			}
		}
	}

	private static Direction getPlayerOrientationDirection(Entity entity) {
		// The first entry is the direction closest to where the entity looks, so looking straight
		// down gives DOWN and a plane across the Y axis.
		return Direction.orderedByNearest(entity)[0];
	}

	// Positions in the square plane perpendicular to the given direction's axis
	private static List<BlockPos> getBlocksInPlane(BlockPos center, Direction direction, int radius) {
		List<BlockPos> blocks = new ArrayList<>();
		Direction.Axis axis = direction.getAxis();

		for (int i = -radius; i <= radius; i++) {
			for (int j = -radius; j <= radius; j++) {
				int x = 0, y = 0, z = 0;
				switch (axis) {
					case X -> {
						y = i;
						z = j;
					}
					case Y -> {
						x = i;
						z = j;
					}
					case Z -> {
						x = i;
						y = j;
					}
				}

				blocks.add(center.offset(x, y, z));
			}
		}

		return blocks;
	}

}
