// Minecraft stand-in.
package net.minecraft.world.level.block;

public record Block(String id, float destroySpeed) {
	public static final Block AIR = new Block("minecraft:air", 0);
	public static final Block STONE = new Block("minecraft:stone", 1.5F);
	public static final Block IRON_ORE = new Block("minecraft:iron_ore", 3);
	public static final Block BEDROCK = new Block("minecraft:bedrock", -1);
}
