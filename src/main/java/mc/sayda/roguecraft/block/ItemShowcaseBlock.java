/*
 * Pickup block shared by the six showcase registrations. Using one hands the clicked position to
 * ItemShowcaseGiveItemProcedure. As DungeonItemsTest shows, that drops the showcase's item, then a
 * key fragment, and removes the block.
 */
package mc.sayda.roguecraft.block;

import mc.sayda.roguecraft.procedures.ItemShowcaseGiveItemProcedure;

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

/**
 * Serves every showcase block; the procedure tells them apart by the block at the clicked position.
 */
public class ItemShowcaseBlock extends Block {
	public ItemShowcaseBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the position is passed, not the state or player, so the block standing there is
		// what tells the procedure which showcase was used.
		ItemShowcaseGiveItemProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}
}
