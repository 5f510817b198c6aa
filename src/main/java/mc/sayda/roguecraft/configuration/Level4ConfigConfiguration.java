package mc.sayda.roguecraft.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Level 4's prefix; its default follows the roguecraft:level_N pattern.
 */
public class Level4ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<String> ROOM;
	static {
		BUILDER.push("level_4");
		// Function id prefix of this level's rooms: <room>_0 is the entry room, <room>_1, <room>_2, ... the others.
		ROOM = BUILDER.define("room", "roguecraft:level_4");
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
