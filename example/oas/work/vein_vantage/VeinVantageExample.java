// Runs the mod's procedures in the stubs/ world, as NeoForge would.
package oas.work.vein_vantage;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.level.BlockEvent;
import oas.work.vein_vantage.procedures.StartClearingStrikeProcedure;
import oas.work.vein_vantage.procedures.StartOreBlessingStartProcedure;
import oas.work.veinvantage.procedures.DebrisExtractorRightClickProcedure;

/**
 * Stands in for the game: a bus with the mod's subscriber classes on it, and helpers that build a
 * wall, enchant the held item and break blocks through that bus.
 */
public class VeinVantageExample {
	public static void main(String[] args) {
		Player player = new Player();
		layWall(player, Block.STONE);
		// Overwrites the stone already at (1, 1, 0), which lies inside the wall.
		player.level.blocks.put(new BlockPos(1, 1, 0), Block.IRON_ORE);
		enchant(player, "clearing_strike", 1);
		enchant(player, "ore_blessing", 2);
		// Effects pile up on the player, so the second print also shows those from the first
		// break.
		System.out.println("Broke stone, also cleared " + breakBlock(player, new BlockPos(0, 0, 0)) + ", effects " + player.effects);
		System.out.println("Broke iron ore, also cleared " + breakBlock(player, new BlockPos(1, 1, 0)) + ", effects " + player.effects);
		ItemStack debrisExtractor = new ItemStack();
		for (int click = 1; click <= 2; click++) {
			DebrisExtractorRightClickProcedure.execute(debrisExtractor);
			System.out.println("Debris Extractor right-click " + click + ", stack data " + debrisExtractor.components);
		}
	}

	// NeoForge's part: the game bus with the mod's @EventBusSubscriber classes on it
	private static final IEventBus GAME_BUS = BusBuilder.builder().build();

	static {
		// Runs once when the class loads, before main or any breakBlock call posts an event.
		GAME_BUS.register(StartClearingStrikeProcedure.class);
		GAME_BUS.register(StartOreBlessingStartProcedure.class);
	}

	/**
	 * Fills 30 positions at z = 0, x from -2 to 2 and y from -2 to 3, replacing whatever was
	 * there.
	 */
	public static void layWall(Player player, Block block) {
		for (int x = -2; x <= 2; x++)
			for (int y = -2; y <= 3; y++)
				player.level.blocks.put(new BlockPos(x, y, 0), block);
	}

	public static void enchant(Player player, String enchantment, int level) {
		// Calling again with the same name replaces the level.
		player.mainHand.enchantments.put("vein_vantage:" + enchantment, level);
	}

	// As the game breaks a block; gives the other blocks that went
	public static Set<BlockPos> breakBlock(Player player, BlockPos pos) {
		// This is a snapshot taken before the event; after removeAll it holds just the positions
		// the handlers destroyed.
		Set<BlockPos> cleared = new HashSet<>(player.level.blocks.keySet());
		GAME_BUS.post(new BlockEvent.BreakEvent(pos, player));
		cleared.removeAll(player.level.blocks.keySet());
		// The target goes only after the diff, so it is in the result only if a handler removed it
		// too.
		player.level.blocks.remove(pos);
		return cleared;
	}
}
