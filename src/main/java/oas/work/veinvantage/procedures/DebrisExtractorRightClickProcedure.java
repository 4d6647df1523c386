/*
 * Flips a boolean "start" flag in an item stack's custom data, so repeated calls alternate it
 * between true and false.
 */
package oas.work.veinvantage.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class DebrisExtractorRightClickProcedure {

    // Toggles the "start" flag stored in the stack's custom data.
    public static void execute(ItemStack itemstack) {
        // A stack with no custom data reads as EMPTY, whose missing "start" key gives false, so
        // the first call sets it true.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("start")) {
            CustomData.update(DataComponents.CUSTOM_DATA, itemstack, (tag) -> {
                tag.putBoolean("start", false);
            });
        } else {
            CustomData.update(DataComponents.CUSTOM_DATA, itemstack, (tag) -> {
                tag.putBoolean("start", true);
            });
        }
    }
}
