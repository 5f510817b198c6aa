/*
 * Exercises a whole dungeon run on a fresh server from DungeonTestBase. Entering the dungeon
 * dimension resets the player and builds the first floor. Portals of tiers one to four lead to a
 * new floor whose origin is 1000 times the tier, and each floor is built only on its first entry.
 * The tier five portal closes the run, updates the best score and sends the player back twenty
 * ticks later. Run state is checked through vars(), the scoreboard helpers and the blocks left in
 * the dungeon.
 */
package mc.sayda.roguecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

class DungeonRunTest extends DungeonTestBase {
	/**
	 * Indexed by tier minus one, so tier 1 is element 0 and tier 5 is element 4.
	 */
	private static final List<RegistryObject<Block>> PORTALS = List.of(RoguecraftModBlocks.DUNGEON_PORTAL_TIER_1, RoguecraftModBlocks.DUNGEON_PORTAL_TIER_2,
			RoguecraftModBlocks.DUNGEON_PORTAL_TIER_3, RoguecraftModBlocks.DUNGEON_PORTAL_TIER_4, RoguecraftModBlocks.DUNGEON_PORTAL_TIER_5);

	/**
	 * Runs the m_7892_ hook of the tier's portal block, in its default state, for the given entity
	 * at a fixed dungeon position; a tier below 1 or above 5 throws from List.get before any block
	 * is touched.
	 */
	private void standIn(int tier, Entity entity) {
		Block portal = PORTALS.get(tier - 1).get();
		portal.m_7892_(portal.m_49966_(), dungeon, new BlockPos(7, 120, 7), entity);
	}

	@Test
	void enteringTheDimensionSetsTheRunUp() {
		// Wear the player down first, with 5 health, food 3, one effect and a burrito, so the
		// assertions below can show that entering restores and clears all of it.
		player.m_21153_(5);
		player.m_36324_().m_38705_(3);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
		player.m_150109_().m_36054_(new ItemStack(RoguecraftModItems.BURRITO.get()));
		// enterDungeon teleports to (50, 100, 50), yet the player is expected at (1, 120, 1), so
		// the arrival point comes from the mod's own handling of the entry.
		enterDungeon();
		assertSame(dungeon, player.f_19853_);
		assertEquals(List.of(1.0, 120.0, 1.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		// The run is played in adventure mode; the tier five exit puts the player back in
		// survival.
		assertEquals(GameType.ADVENTURE, player.f_8941_.m_9290_());
		assertEquals(20, player.m_21223_());
		assertEquals(20, player.m_36324_().m_38702_());
		assertEquals(20, player.m_36324_().m_38722_());
		assertEquals(0, player.m_21220_().size());
		assertEquals(0, count(RoguecraftModItems.BURRITO.get()));
		// The active room marker three blocks under the arrival point shows the first floor was
		// built around x 1, z 1.
		assertSame(RoguecraftModBlocks.ROOM_ACTIVE.get(), blockAt(dungeon, new BlockPos(1, 117, 1)));
		// The start room is built after the wipe, so the wipe leaves it standing.
		assertSame(Blocks.f_50069_, blockAt(dungeon, new BlockPos(1, 119, 1)));
		// The floor counter starts at 1 on entry and is kept in the map variables read through the
		// overworld.
		assertEquals(1, vars().level);
	}

	@Test
	void portalsOfTiersOneToFourLeadDownAFloor() {
		enterDungeon();
		for (int tier = 1; tier <= 4; tier++) {
			// Each pass hands over one key and one fragment and sets roomsLvl to 3, so the checks
			// below can see the portal take both items and reset the per-floor room count.
			player.m_150109_().m_36054_(new ItemStack(RoguecraftModItems.DUNGEON_KEY.get()));
			player.m_150109_().m_36054_(new ItemStack(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get()));
			setScore("roomsLvl", 3);
			standIn(tier, player);
			// The floor reached from a tier n portal is centred on n times 1000: tier 2 sends the
			// player to (2001, 120, 2001) and raises level from 2 to 3.
			int origin = 1000 * tier;
			assertEquals(List.of(origin + 1.0, 120.0, origin + 1.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
			assertEquals(tier + 1, vars().level);
			assertEquals(0, count(RoguecraftModItems.DUNGEON_KEY.get()) + count(RoguecraftModItems.DUNGEON_KEY_FRAGMENT.get()));
			assertEquals(0, score("roomsLvl"));
			assertSame(RoguecraftModBlocks.ROOM_ACTIVE.get(), blockAt(dungeon, new BlockPos(origin + 1, 117, origin + 1)));
		}
		// Floor 1, built from the tier 1 portal at origin 1000, still holds its start room stone
		// and two key blocks, at (1008, 120, 1006) and (1005, 120, 994), after the later floors
		// are built.
		assertSame(Blocks.f_50069_, blockAt(dungeon, new BlockPos(1001, 119, 1001)));
		assertSame(RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get(), blockAt(dungeon, new BlockPos(1008, 120, 1006)));
		assertSame(RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get(), blockAt(dungeon, new BlockPos(1005, 120, 994)));
		// A mob in a tier 1 portal is handled apart from players: it starts at 20 health and is
		// left with 19.
		Zombie zombie = new Zombie(dungeon);
		standIn(1, zombie);
		assertEquals(19, zombie.m_21223_());
	}

	@Test
	void aFloorIsBuiltOnceAndLaterEntriesOnlyTeleport() {
		enterDungeon();
		standIn(1, player);
		// Clearing the marker of this floor after the first entry lets the second entry show
		// whether the floor would be built again.
		place(dungeon, new BlockPos(1001, 117, 1001), Blocks.f_50016_);
		// Moving away first makes the x check after the second entry prove a teleport.
		player.m_6021_(0, 0, 0);
		standIn(1, player);
		assertEquals(1001, player.m_20185_());
		// The marker stays air and level stays 2, so the second entry only teleported, with no
		// rebuild and no extra floor counted.
		assertSame(Blocks.f_50016_, blockAt(dungeon, new BlockPos(1001, 117, 1001)));
		assertEquals(2, vars().level);
	}

	@Test
	void theTierFivePortalEndsTheRunAndReturnsThePlayer() {
		enterDungeon();
		// With 3 rooms this run against a best of 1, the run beats the best, and the closing
		// message reports 3 and the old best.
		setScore("rooms", 3);
		setScore("roomsPB", 1);
		standIn(5, player);
		assertEquals(List.of("Stopping the Dungeon...", "\u00A77You opened 3 room(s) this run! (PB: 1)"), chat());
		assertEquals(1, vars().runs);
		// The tier five portal sets level to 6 right away, the same tier plus one seen for the
		// lower portals, though the run was still on floor 1.
		assertEquals(6, vars().level);
		// The return is delayed: after 19 ticks the player is still in the dungeon, and the
		// twentieth tick moves them.
		tick(19);
		assertSame(dungeon, player.f_19853_);
		tick(1);
		assertSame(Level.f_46428_, player.f_19853_.m_46472_());
		assertEquals(List.of(0.0, 64.0, 0.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		// On return the best becomes 3 because 3 beat 1, and both room counters go back to 0 along
		// with level.
		assertEquals(List.of(3, 0, 0), List.of(score("roomsPB"), score("rooms"), score("roomsLvl")));
		assertEquals(0, vars().level);
	}

	@Test
	void aRunThatDoesNotBeatTheBestKeepsItAndTheNextRunIsSetUpAgain() {
		enterDungeon();
		// Rooms equal to the best do not beat it, so roomsPB stays 2 after the return.
		setScore("rooms", 2);
		setScore("roomsPB", 2);
		standIn(5, player);
		// A second touch of the exit during the wait must not count another run: runs is still 1
		// after the 20 ticks.
		standIn(5, player);
		tick(20);
		assertEquals(List.of(2, 0), List.of(score("roomsPB"), score("rooms")));
		assertEquals(1, vars().runs);
		// Clearing the start room marker lets the next entry show that the first floor is built
		// again for each run, unlike the lower floors in the test above.
		place(dungeon, new BlockPos(1, 117, 1), Blocks.f_50016_);
		enterDungeon();
		assertEquals(1, vars().level);
		assertSame(RoguecraftModBlocks.ROOM_ACTIVE.get(), blockAt(dungeon, new BlockPos(1, 117, 1)));
	}
}
