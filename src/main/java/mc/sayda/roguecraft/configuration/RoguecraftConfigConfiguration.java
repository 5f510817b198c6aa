/*
 * Declares the dungeon section of roguecraft_config.toml: floor_spacing defaults to 1000.0 and
 * clear_inventory to true. Any new value must be defined between push and pop and before build(),
 * because SPEC is fixed once the static block builds it.
 */
package mc.sayda.roguecraft.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RoguecraftConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> FLOOR_SPACING;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CLEAR_INVENTORY;
	static {
		BUILDER.push("dungeon");
		// Distance between the origins of two floors along the X=Z diagonal.
		FLOOR_SPACING = BUILDER.define("floor_spacing", 1000.0);
		CLEAR_INVENTORY = BUILDER.define("clear_inventory", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
