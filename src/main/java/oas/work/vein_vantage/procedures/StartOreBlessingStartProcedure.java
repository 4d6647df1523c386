/*
 * Gives a random potion effect to an entity that breaks an ore while holding a tool enchanted with
 * ore blessing. The break event or the public overload passes the block coordinates to the private
 * execute. It tests the block's id, reads the enchantment level, rolls an amplifier and a duration
 * from that level, then rolls one of eight effects. Without the enchantment the duration is zero
 * and nothing is applied, and effects are added only on the server.
 */
package oas.work.vein_vantage.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class StartOreBlessingStartProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Level_Of_Ench = 0;
		double Base_Level = 0;
		double Time = 0;
		// Substring test on the full namespaced id, such as minecraft:iron_ore, so any id
		// containing ore passes, namespace included.
		if (BuiltInRegistries.BLOCK.getKey(world.getBlockState(BlockPos.containing(x, y, z)).getBlock()).toString().contains("ore")) {
			if (entity instanceof LivingEntity livingEntity) {
				// Stays 0 for entities that are not living; the lookup throws if the enchantment
				// is unregistered.
				Level_Of_Ench = livingEntity.getMainHandItem()
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
								.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("vein_vantage:ore_blessing"))));
			}
			// Mth.nextInt includes both bounds, so with level 2 this is 3 to 5; the amplifier used
			// below is one less.
			Base_Level = Mth.nextInt(RandomSource.create(), 1, 3) + Level_Of_Ench;
			// Duration in ticks: level 2 and a roll of 45 give 90 ticks, 4.5 seconds at 20 ticks
			// per second; level 0 gives 0.
			Time = Mth.nextInt(RandomSource.create(), 30, 60) * Level_Of_Ench;
			// Ends here when the level is 0, which includes entities that are not living.
			if (Time <= 0) {
				return;
			}
			// Pick one of eight effects with equal chance
			Level_Of_Ench = Math.random();
			// Level_Of_Ench now holds a roll in [0, 1), not the level; each branch takes a 0.125
			// slice of it.
			if (Level_Of_Ench < 0.125) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					// Base_Level 5 becomes amplifier 4, shown in game as level V.
					livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.25) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.375) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.5) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.625) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.75) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.LUCK, (int) Time, (int) Base_Level - 1));
				}
			} else if (Level_Of_Ench < 0.875) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, (int) Time, (int) Base_Level - 1));
				}
			} else {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.SATURATION, (int) Time, (int) Base_Level - 1));
				}
			}
		}
	}
}
