/*
 * Declares the mod under the id held in MODID.
 */
package oas.work.vein_vantage;

import net.neoforged.fml.common.Mod;

@Mod(VeinVantageMod.MODID)
public class VeinVantageMod {
	public static final String MODID = "vein_vantage";
}
