/*
 * Maps a key stack to a tier number from 1 to 7 by checking the roguecraft:dungeon_key_N item tags
 * in ascending order. A stack in none of these tags falls back to the numeric "type" entry in its
 * tag data.
 */
package mc.sayda.roguecraft.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class DungeonKeyTypeProviderProcedure {
	public static double execute(ItemStack itemstack) {
		// The first match wins, so a stack in both dungeon_key_2 and dungeon_key_5 reports 2.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_1"))))
			return 1;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_2"))))
			return 2;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_3"))))
			return 3;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_4"))))
			return 4;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_5"))))
			return 5;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_6"))))
			return 6;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_key_7"))))
			return 7;
		return itemstack.m_41784_().m_128459_("type");
	}
}
