package mc.sayda.roguecraft.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Same layout as level 1, under the level_2 table of its own file.
 */
public class Level2ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<String> ROOM;
	static {
		BUILDER.push("level_2");
		// Function id prefix of this level's rooms: <room>_0 is the entry room, <room>_1, <room>_2, ... the others.
		ROOM = BUILDER.define("room", "roguecraft:level_2");
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
