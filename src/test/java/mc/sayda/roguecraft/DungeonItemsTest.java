/*
 * Tests the dungeon blocks and items end to end, using the worlds and player from DungeonTestBase.
 * It covers clicking key and showcase blocks, combining fragments, eating burritos and health
 * apples, using and hitting with needles, and reading the key's model property. Drops are read
 * back as the dungeon world's item entities, and finishUsing swaps in any different stack an item
 * returns.
 */
package mc.sayda.roguecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class DungeonItemsTest extends DungeonTestBase {
	/**
	 * Fixed spot reused by every block test; each test places a block there and expects air after
	 * the click.
	 */
	private final BlockPos pos = new BlockPos(4, 120, 4);

	/** The host finishing the use of the held item: a different result replaces it in hand. */
	private void finishUsing(ItemStack stack) {
		// Mirrors the game when a use finishes: if the item returns a different stack, that stack
		// replaces the main-hand one, as a burrito or needle does.
		ItemStack result = stack.m_41671_(dungeon, player);
		if (result != stack)
			player.m_21008_(InteractionHand.MAIN_HAND, result);
	}

	/**
	 * Treats every entity in the dungeon world as an ItemEntity. Drops therefore pile up across
	 * clicks within one test, and any other entity there would throw.
	 */
	private List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : dungeon.m_8583_())
			drops.add(((ItemEntity) entity).m_32055_());
		return drops;
	}

	private void assertEffect(MobEffect effect, int duration) {
		MobEffectInstance instance = player.m_21124_(effect);
		// Checks duration in ticks and amplifier together; amplifier 1 is effect level II.
		assertEquals(List.of(duration, 1), List.of(instance.m_19557_(), instance.m_19564_()));
	}

	@Test
	void clickingAKeyBlockDropsAFragmentAndRemovesIt() {
		place(dungeon, pos, RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get());
		player.f_19853_ = dungeon;
		click(pos);
		assertSame(Blocks.f_50016_, blockAt(dungeon, pos));
		assertEquals(1, drops().size());
		assertSame(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get(), drops().get(0).m_41720_());
	}

	@Test
	void exactlyTwoFragmentsCombineIntoAKey() {
		// The run with two fragments comes last: one and three must stay as they are with no key,
		// then two become exactly one key and no fragments.
		for (int fragments : new int[] { 1, 3, 2 }) {
			ItemStack stack = hold(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get(), fragments);
			stack.m_41720_().m_7203_(overworld, player, InteractionHand.MAIN_HAND);
			assertEquals(fragments == 2 ? 0 : fragments, count(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get()));
			assertEquals(fragments == 2 ? 1 : 0, count(RoguecraftModItems.DUNGEON_KEY.get()));
		}
	}

	@Test
	void eachShowcaseHandsOutItsItemAndAFragmentAndIsRemoved() {
		List<Block> showcases = List.of(RoguecraftModBlocks.HEALTH_APPLE_BLOCK.get(), RoguecraftModBlocks.BURRITO_BLOCK.get(), RoguecraftModBlocks.NEEDLE_1_BLOCK.get(),
				RoguecraftModBlocks.NEEDLE_2_BLOCK.get(), RoguecraftModBlocks.NEEDLE_3_BLOCK.get(), RoguecraftModBlocks.NEEDLE_4_BLOCK.get());
		List<Item> items = List.of(RoguecraftModItems.HEALTH_APPLE.get(), RoguecraftModItems.BURRITO.get(), RoguecraftModItems.NEEDLE.get(), RoguecraftModItems.NEEDLE.get(),
				RoguecraftModItems.NEEDLE.get(), RoguecraftModItems.NEEDLE.get());
		List<String> needles = List.of("Strength Needle", "Health Needle", "Food Needle", "Speed Needle");
		// Drops pile up over the loop, so showcase i owns drops 2i and 2i+1. For example, at i=3,
		// NEEDLE_2_BLOCK, they are drops 6 and 7.
		player.f_19853_ = dungeon;
		for (int i = 0; i < showcases.size(); i++) {
			place(dungeon, pos, showcases.get(i));
			click(pos);
			assertSame(Blocks.f_50016_, blockAt(dungeon, pos));
			// The item comes first, then the key block pickup step that every showcase runs.
			ItemStack drop = drops().get(2 * i);
			assertSame(items.get(i), drop.m_41720_());
			assertSame(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get(), drops().get(2 * i + 1).m_41720_());
			// Needle blocks start at i=2, so at i=4, NEEDLE_3_BLOCK, the drop must be a Food
			// Needle with state 3.
			if (i >= 2) {
				assertEquals(needles.get(i - 2), drop.m_41786_().getString());
				assertEquals(i - 1, drop.m_41784_().m_128459_("state"));
			}
		}
	}

	@Test
	void aBurritoHandsBackOneFlaggedBurritoWhichTakesAnotherWhenEaten() {
		Item burrito = RoguecraftModItems.BURRITO.get();
		// Food 5 plus the burrito's 10 gives 15, and the burrito handed back carries state 1.
		player.m_36324_().m_38705_(5);
		finishUsing(hold(burrito, 1));
		assertEquals(15, player.m_36324_().m_38702_());
		ItemStack replacement = player.m_21205_();
		assertSame(burrito, replacement.m_41720_());
		assertEquals(1, replacement.m_41784_().m_128459_("state"));
		// A spare in slot 5 makes it visible that the flagged burrito takes one more burrito when
		// it is eaten.
		player.m_150109_().m_6836_(5, new ItemStack(burrito));
		finishUsing(replacement);
		// In survival the eaten stack is empty by now; the spare burrito is still taken.
		assertEquals(0, count(burrito));

		player.m_150109_().m_6211_();
		player.m_143403_(GameType.CREATIVE);
		finishUsing(hold(burrito, 1));
		assertEquals(2, count(burrito));
		player.m_150109_().m_6211_();
		// Clearing first leaves only this flagged burrito, so its extra take can only come from
		// the burrito just eaten, which creative did not shrink.
		ItemStack flagged = hold(burrito, 1);
		flagged.m_41784_().m_128347_("state", 1);
		finishUsing(flagged);
		assertEquals(0, count(burrito));
	}

	@Test
	void aNeedleGivesItsEffectAndIsHandedBackSpent() {
		ItemStack needle = hold(RoguecraftModItems.NEEDLE.get(), 1);
		needle.m_41784_().m_128347_("state", 1);
		finishUsing(needle);
		assertEffect(MobEffects.f_19600_, 200);
		assertSame(RoguecraftModItems.NEEDLE.get(), player.m_21205_().m_41720_());
		assertNotSame(needle, player.m_21205_());
		// The stack handed back is a new one whose state is back at 0.
		assertEquals(0, player.m_21205_().m_41784_().m_128459_("state"));
	}

	@Test
	void eachNeedleStateGivesItsOwnEffect() {
		// Food 4 and saturation 2 make the Food Needle's gain measurable: both rise by 10, to 14
		// and 12.
		player.m_36324_().m_38705_(4);
		player.m_36324_().m_38717_(2);
		for (int state = 2; state <= 4; state++) {
			ItemStack needle = hold(RoguecraftModItems.NEEDLE.get(), 1);
			needle.m_41784_().m_128347_("state", state);
			finishUsing(needle);
		}
		assertEffect(MobEffects.f_19605_, 200);
		assertEquals(List.of(14, 12f), List.of(player.m_36324_().m_38702_(), player.m_36324_().m_38722_()));
		assertEffect(MobEffects.f_19596_, 200);
		// The state 1 effect must be absent, which shows that states 2 to 4 each give only their
		// own effect.
		assertNull(player.m_21124_(MobEffects.f_19600_));
	}

	@Test
	void onlyASpentNeedleWithersTheMobItHitsAndIsUsedUp() {
		Zombie zombie = new Zombie(dungeon);
		ItemStack filled = hold(RoguecraftModItems.NEEDLE.get(), 1);
		filled.m_41784_().m_128347_("state", 2);
		// A filled needle, state 2, leaves the zombie with no effects and is kept. A fresh needle,
		// state 0, gives a 60-tick effect and is used up.
		filled.m_41640_(zombie, player);
		assertEquals(List.of(0, 1), List.of(zombie.m_21220_().size(), count(RoguecraftModItems.NEEDLE.get())));
		hold(RoguecraftModItems.NEEDLE.get(), 1).m_41640_(zombie, player);
		assertEquals(60, zombie.m_21124_(MobEffects.f_19615_).m_19557_());
		assertEquals(0, count(RoguecraftModItems.NEEDLE.get()));
	}

	@Test
	void aHealthAppleFeedsAndGivesRegenerationAndAbsorption() {
		// Food 10 plus the apple's 4 gives 14, and both effects last 140 ticks at amplifier 1.
		player.m_36324_().m_38705_(10);
		finishUsing(hold(RoguecraftModItems.HEALTH_APPLE.get(), 1));
		assertEquals(14, player.m_36324_().m_38702_());
		assertEffect(MobEffects.f_19605_, 140);
		assertEffect(MobEffects.f_19617_, 140);
	}

	@Test
	void theKeyTypePropertyTakesTheKeyTagBeforeTheStoredType() {
		ItemStack key = new ItemStack(RoguecraftModItems.DUNGEON_KEY.get());
		// The stored type 5 loses to the tag, so the property reads 2. The registered lambda uses
		// only the stack, so a null world and 0 are enough here.
		key.m_41784_().m_128347_("type", 5);
		// The test data pack puts dungeon_key in roguecraft:dungeon_key_2.
		assertEquals(2f, ItemProperties.m_117829_(RoguecraftModItems.DUNGEON_KEY.get(), new ResourceLocation("roguecraft:dungeon_key_type")).m_141951_(key, null, player, 0));
	}
}
