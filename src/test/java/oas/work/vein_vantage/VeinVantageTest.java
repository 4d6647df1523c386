/*
 * Checks the two break procedures and the Debris Extractor right-click through the example's
 * helpers, which post each break on its bus. JUnit builds a new instance for every test method, so
 * each test starts with a fresh Player whose world holds only the 30-block stone wall. Clearing
 * Strike is checked at level 1 and above it, against unbreakable blocks and on the client side.
 * Ore Blessing is checked for its effect ranges, its coverage of all eight effects and the client
 * side. The right-click is checked for flipping a boolean in the stack's custom data.
 */
package oas.work.vein_vantage;

import static oas.work.vein_vantage.VeinVantageExample.breakBlock;
import static oas.work.vein_vantage.VeinVantageExample.enchant;
import static oas.work.vein_vantage.VeinVantageExample.layWall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import oas.work.veinvantage.procedures.DebrisExtractorRightClickProcedure;

public class VeinVantageTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	private final Player player = new Player();

	{
		layWall(player, Block.STONE);
	}

	@Test
	public void clearingStrikeClearsTheThreeByThreeOfItsTypeThatCanBeBrokenWithTheEnchantmentOnly() {
		// Without the enchantment, breaking the corner (2, 3, 0) clears nothing else.
		assertTrue(breakBlock(player, new BlockPos(2, 3, 0)).isEmpty());
		enchant(player, "clearing_strike", 1);
		// The 3 by 3 around the origin has 9 positions; leaving out the origin itself and this ore
		// of another type gives the 7 asserted below.
		player.level.blocks.put(new BlockPos(1, 0, 0), Block.IRON_ORE);
		var cleared = breakBlock(player, ORIGIN);
		assertEquals(7, cleared.size());
		assertTrue(cleared.contains(new BlockPos(1, 1, 0)) && cleared.contains(new BlockPos(-1, -1, 0)));
		// Refills every wall position, the broken ones too, with bedrock, whose destroy speed is
		// -1.
		layWall(player, Block.BEDROCK);
		assertTrue(breakBlock(player, ORIGIN).isEmpty());
	}

	@Test
	public void clearingStrikeAboveLevelOneClearsTheFiveByFiveShiftedUpFacingThePlayerOnTheServerOnly() {
		enchant(player, "clearing_strike", 2);
		// EAST gives axis X, so the 5 by 5 lies in the y-z plane. The wall has only z = 0, so just
		// x = 0 with y from -1 to 3 is hit: 5 positions less the origin gives 4.
		player.facing = Direction.EAST;
		var cleared = breakBlock(player, ORIGIN);
		assertEquals(4, cleared.size());
		assertTrue(cleared.contains(new BlockPos(0, 3, 0)) && cleared.contains(new BlockPos(0, -1, 0)));
		// On the client side the same break clears nothing.
		player.level.clientSide = true;
		assertTrue(breakBlock(player, new BlockPos(-2, 0, 0)).isEmpty());
	}

	@Test
	public void oreBlessingGivesOneOfEightEffectsForAnOreWithTheEnchantmentOnTheServerOnly() {
		player.level.blocks.put(ORIGIN, Block.IRON_ORE);
		// This first ore break comes before the enchantment. The break at (1, 1, 0) hits stone, so
		// neither break may add an effect.
		breakBlock(player, ORIGIN);
		enchant(player, "ore_blessing", 2);
		breakBlock(player, new BlockPos(1, 1, 0));
		assertTrue(player.effects.isEmpty());
		EnumSet<MobEffects> given = EnumSet.noneOf(MobEffects.class);
		// Each break adds one effect, so index i is this break's. With 200 draws from eight
		// effects, missing any one is very unlikely.
		for (int i = 0; i < 200; i++) {
			// The ore is put back each time, since breakBlock removes it.
			player.level.blocks.put(ORIGIN, Block.IRON_ORE);
			breakBlock(player, ORIGIN);
			var effect = player.effects.get(i);
			assertTrue(effect.duration() >= 60 && effect.duration() <= 120);
			assertTrue(effect.amplifier() >= 2 && effect.amplifier() <= 4);
			given.add(effect.effect());
		}
		assertEquals(EnumSet.allOf(MobEffects.class), given);
		player.level.clientSide = true;
		player.level.blocks.put(ORIGIN, Block.IRON_ORE);
		breakBlock(player, ORIGIN);
		// The count stays at 200, so the client-side ore break added nothing.
		assertEquals(200, player.effects.size());
	}

	@Test
	public void debrisExtractorRightClickTogglesTheStartFlag() {
		ItemStack stack = new ItemStack();
		// A fresh stack reads false, the first click must give true and the second false again.
		for (boolean start : new boolean[] { true, false }) {
			DebrisExtractorRightClickProcedure.execute(stack);
			// Going through EMPTY makes a stack without custom data read as false.
			assertEquals(start, stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("start"));
		}
	}
}
