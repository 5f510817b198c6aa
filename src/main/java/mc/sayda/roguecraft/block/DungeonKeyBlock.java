/*
 * Makes a block a one-use key pickup: when a player uses it, DungeonKey1BlockPickupProcedure drops
 * a key fragment at the block's corner position and replaces the block with air.
 */
package mc.sayda.roguecraft.block;

import mc.sayda.roguecraft.procedures.DungeonKey1BlockPickupProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class DungeonKeyBlock extends Block {
	public DungeonKeyBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The procedure spawns the fragment only on the server but clears the block on both sides;
		// SUCCESS is returned either way.
		DungeonKey1BlockPickupProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}
}
