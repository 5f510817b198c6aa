/*
 * Gives every test a newly booted server with the overworld, the roguecraft:dungeonrun level and
 * one player named Tester, and wraps the game calls the dungeon tests need in short helpers. The
 * helpers cover moving into the dungeon, ticking, the mod's map variables, the main hand and
 * inventory, block clicks, placement and reads, and the player's scores and chat. The four fields
 * are reassigned in boot before each test.
 */
package mc.sayda.roguecraft;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;

import mc.sayda.roguecraft.network.RoguecraftModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/** Boots the mod as the start does, on a new server for each test, with one player in the overworld. */
abstract class DungeonTestBase {
	MinecraftServer server;
	ServerLevel overworld;
	ServerLevel dungeon;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		server = Main.boot();
		overworld = server.m_129783_();
		// The dungeon level is found among the server's levels by its key roguecraft:dungeonrun.
		dungeon = server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("roguecraft:dungeonrun")));
		player = server.addPlayer("Tester");
	}

	void enterDungeon() {
		// Teleports with yaw and pitch 0 to (50, 100, 50); the mod then moves the player to its
		// own arrival point, as DungeonRunTest checks.
		player.m_8999_(dungeon, 50, 100, 50, 0, 0);
	}

	void tick(int ticks) {
		// Each step runs one server tick, with a supplier that always answers true.
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	RoguecraftModVariables.MapVariables vars() {
		// The map variables are always read from the overworld, even while the player is in the
		// dungeon.
		return RoguecraftModVariables.MapVariables.get(overworld);
	}

	ItemStack hold(Item item, int count) {
		// Replaces whatever the main hand held; the stack is returned so callers can still change
		// it, as KeystoneTest does with its tag.
		ItemStack stack = new ItemStack(item, count);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	int count(Item item) {
		int total = 0;
		// Sums counts over every slot the inventory reports, so split stacks of one item add up;
		// an absent item gives 0.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_41720_() == item)
				total += player.m_150109_().m_8020_(i).m_41613_();
		return total;
	}

	/** The host's right-click on a block with the main hand. */
	void click(BlockPos pos) {
		// The hit point is the block's minimum corner and the face is UP.
		player.f_8941_.m_7179_(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	void place(ServerLevel level, BlockPos pos, Block block) {
		// Sets the block's default state with flag 3, as the setblock command stub does.
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	Block blockAt(ServerLevel level, BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	int score(String objective) {
		Objective o = server.m_129896_().m_83477_(objective);
		// A missing objective reads as 0 without being created.
		return o == null ? 0 : server.m_129896_().m_83471_(player.m_6302_(), o).m_83400_();
	}

	void setScore(String objective, int value) {
		Objective o = server.m_129896_().m_83477_(objective);
		if (o == null)
			o = server.m_129896_().m_83436_(objective, ObjectiveCriteria.f_83588_, null, null);
		server.m_129896_().m_83471_(player.m_6302_(), o).m_83402_(value);
	}

	List<String> chat() {
		// Flattens every message sent to the player to its plain string, in order.
		return player.sentMessages().stream().map(Component::getString).collect(Collectors.toList());
	}
}
