// Stand-in for Minecraft 1.18.2 with Forge (not the real game): a player's game mode and how a click on a block is handled.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	void set(GameType gameType) {
		this.gameModeForPlayer = gameType;
	}

	/** Forge posts the right-click event first; unless it is cancelled, the block is used. */
	public InteractionResult m_7179_(ServerPlayer player, Level world, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return InteractionResult.PASS;
		BlockState state = world.m_8055_(hit.m_82425_());
		// The stack is ignored here; the game uses the item when the block passes.
		return state.m_60734_().m_6227_(state, world, hit.m_82425_(), player, hand, hit);
	}
}
