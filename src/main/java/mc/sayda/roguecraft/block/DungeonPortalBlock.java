/*
 * Portal block whose tier, fixed when RoguecraftModBlocks registers it, chooses which of five
 * enter procedures runs while an entity is inside. The block passes its integer position and the
 * entity straight through.
 */
package mc.sayda.roguecraft.block;

import mc.sayda.roguecraft.procedures.DungeonPortalTier1EnterProcedure;
import mc.sayda.roguecraft.procedures.DungeonPortalTier2EnterProcedure;
import mc.sayda.roguecraft.procedures.DungeonPortalTier3EnterProcedure;
import mc.sayda.roguecraft.procedures.DungeonPortalTier4EnterProcedure;
import mc.sayda.roguecraft.procedures.DungeonPortalTier5EnterProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * A portal of one tier; it has no collision, so entities stand in it and each tick inside runs the tier's procedure.
 */
public class DungeonPortalBlock extends Block {
	/**
	 * Set once per registered block, 1 to 5 in the shown registrations; it is the only thing that
	 * differs between the five portals.
	 */
	private final int tier;

	public DungeonPortalBlock(int tier) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60910_());
		this.tier = tier;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Tiers 1 to 4 map one to one. Any other value, 5 or one out of range such as 0, runs the
		// tier 5 procedure.
		switch (tier) {
			case 1 -> DungeonPortalTier1EnterProcedure.execute(world, x, y, z, entity);
			case 2 -> DungeonPortalTier2EnterProcedure.execute(world, x, y, z, entity);
			case 3 -> DungeonPortalTier3EnterProcedure.execute(world, x, y, z, entity);
			case 4 -> DungeonPortalTier4EnterProcedure.execute(world, x, y, z, entity);
			default -> DungeonPortalTier5EnterProcedure.execute(world, x, y, z, entity);
		}
	}
}
