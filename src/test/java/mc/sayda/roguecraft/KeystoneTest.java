/*
 * Checks what a right-click with a dungeon key does on a keystone block in the dungeon. With a
 * keystone director one block east of the keystone or two blocks below it, a key of a fitting type
 * opens a room or an exit, clears the blocks involved, uses up the key and adds one to the rooms
 * and roomsLvl scores. Without a director the keystone is removed on any click, and nothing
 * changes in the overworld or for an off-hand event. Each test places its own blocks at the three
 * fixed positions below and reads the result through keysAndScores.
 */
package mc.sayda.roguecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.init.RoguecraftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class KeystoneTest extends DungeonTestBase {
	private final BlockPos keystone = new BlockPos(10, 120, 10);
	/**
	 * One block east of the keystone.
	 */
	private final BlockPos sideDirector = new BlockPos(11, 120, 10);
	/**
	 * Two blocks below the keystone.
	 */
	private final BlockPos lowDirector = new BlockPos(10, 118, 10);

	private void holdKey(int type) {
		// Puts exactly one key in the main hand and writes the given number into its tag under
		// "type".
		hold(RoguecraftModItems.DUNGEON_KEY.get(), 1).m_41784_().m_128347_("type", type);
	}

	/**
	 * Order is key count, then rooms, then roomsLvl.
	 */
	private List<Integer> keysAndScores() {
		return List.of(count(RoguecraftModItems.DUNGEON_KEY.get()), score("rooms"), score("roomsLvl"));
	}

	@Test
	void aKeyAtAKeystoneWithADirectorBesideItOpensARoom() {
		enterDungeon();
		place(dungeon, keystone, RoguecraftModBlocks.KEYSTONE_1.get());
		place(dungeon, sideDirector, RoguecraftModBlocks.KEYSTONE_DIRECTOR.get());
		holdKey(0);
		click(keystone);
		// The test data pack's only tier 1 room sets stone five blocks east of the keystone.
		assertSame(Blocks.f_50069_, blockAt(dungeon, new BlockPos(15, 120, 10)));
		assertSame(Blocks.f_50016_, blockAt(dungeon, keystone));
		assertSame(Blocks.f_50016_, blockAt(dungeon, sideDirector));
		// The key is used up and both room counters go from 0 to 1.
		assertEquals(List.of(0, 1, 1), keysAndScores());
	}

	@Test
	void theExitOpensOnlyForAKeyOfTheKeystonesTierWithADirectorTwoBelow() {
		enterDungeon();
		// The door sits one block east of and one below the keystone and is expected to clear
		// along with it.
		BlockPos door = new BlockPos(11, 119, 10);
		place(dungeon, keystone, RoguecraftModBlocks.KEYSTONE_2.get());
		place(dungeon, lowDirector, RoguecraftModBlocks.KEYSTONE_DIRECTOR.get());
		place(dungeon, door, Blocks.f_50069_);
		// A type 1 key does not fit KEYSTONE_2: the click leaves the keystone in place and keeps
		// the key.
		holdKey(1);
		click(keystone);
		assertSame(RoguecraftModBlocks.KEYSTONE_2.get(), blockAt(dungeon, keystone));
		assertEquals(List.of(1, 0, 0), keysAndScores());
		// holdKey replaces the type 1 key in the main hand, so the key count of 0 below means the
		// type 2 key was used and the first one is gone by replacement.
		holdKey(2);
		click(keystone);
		for (BlockPos pos : List.of(keystone, lowDirector, door))
			assertSame(Blocks.f_50016_, blockAt(dungeon, pos));
		assertEquals(List.of(0, 1, 1), keysAndScores());
	}

	@Test
	void aKeystoneWithoutADirectorIsClearedOnAnyClick() {
		enterDungeon();
		place(dungeon, keystone, RoguecraftModBlocks.KEYSTONE_3.get());
		// Empty-handed and with no director, the keystone is still removed.
		click(keystone);
		assertSame(Blocks.f_50016_, blockAt(dungeon, keystone));
		place(dungeon, keystone, RoguecraftModBlocks.KEYSTONE_3.get());
		place(dungeon, lowDirector, RoguecraftModBlocks.KEYSTONE_DIRECTOR.get());
		// With a director two below but no key, the keystone stays and no room is counted.
		click(keystone);
		assertSame(RoguecraftModBlocks.KEYSTONE_3.get(), blockAt(dungeon, keystone));
		assertEquals(List.of(0, 0), List.of(score("rooms"), score("roomsLvl")));
	}

	@Test
	void nothingHappensOutsideTheDungeonOrForTheOtherHand() {
		place(overworld, keystone, RoguecraftModBlocks.KEYSTONE_1.get());
		place(overworld, sideDirector, RoguecraftModBlocks.KEYSTONE_DIRECTOR.get());
		holdKey(0);
		// The same set-up in the overworld leaves the keystone in place.
		click(keystone);
		assertSame(RoguecraftModBlocks.KEYSTONE_1.get(), blockAt(overworld, keystone));
		enterDungeon();
		place(dungeon, keystone, RoguecraftModBlocks.KEYSTONE_1.get());
		place(dungeon, sideDirector, RoguecraftModBlocks.KEYSTONE_DIRECTOR.get());
		holdKey(0);
		// Posts the right-click event directly for the off hand, with the hit vector at zero,
		// because click always uses the main hand.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, keystone, new BlockHitResult(Vec3.f_82478_, Direction.UP, keystone, false)));
		assertSame(RoguecraftModBlocks.KEYSTONE_1.get(), blockAt(dungeon, keystone));
		assertEquals(List.of(1, 0, 0), keysAndScores());
	}
}
