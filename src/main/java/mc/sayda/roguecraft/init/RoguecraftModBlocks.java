/*
 * Declares every roguecraft block as a lazily built registry entry. The suppliers run only when
 * Forge fires the block registry event, after RoguecraftMod attaches REGISTRY to the mod bus.
 * Several entries share a class, so identity, not type, tells them apart: the six showcases are
 * all ItemShowcaseBlock, and the five portals differ only in their tier argument.
 */
package mc.sayda.roguecraft.init;

import mc.sayda.roguecraft.RoguecraftMod;
import mc.sayda.roguecraft.block.DungeonKeyBlock;
import mc.sayda.roguecraft.block.DungeonPortalBlock;
import mc.sayda.roguecraft.block.ItemShowcaseBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RoguecraftModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, RoguecraftMod.MODID);
	/**
	 * Like the keystones and the director below, this is a plain Block with no overrides, so it
	 * does nothing of its own when placed or used.
	 */
	public static final RegistryObject<Block> ROOM_ACTIVE = REGISTRY.register("room_active", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> DUNGEON_KEY_BLOCK = REGISTRY.register("dungeon_key_block", () -> new DungeonKeyBlock());
	/**
	 * Each showcase must stay a separate instance, because the give procedure picks the item by
	 * which registered block sits at the clicked spot; swapping two suppliers swaps what they hand
	 * out. Per DungeonItemsTest, the four needle blocks give needles named Strength, Health, Food
	 * and Speed, with state 1 to 4 in that order.
	 */
	public static final RegistryObject<Block> HEALTH_APPLE_BLOCK = REGISTRY.register("health_apple_block", () -> new ItemShowcaseBlock());
	public static final RegistryObject<Block> BURRITO_BLOCK = REGISTRY.register("burrito_block", () -> new ItemShowcaseBlock());
	public static final RegistryObject<Block> NEEDLE_1_BLOCK = REGISTRY.register("needle_1_block", () -> new ItemShowcaseBlock());
	public static final RegistryObject<Block> NEEDLE_2_BLOCK = REGISTRY.register("needle_2_block", () -> new ItemShowcaseBlock());
	public static final RegistryObject<Block> NEEDLE_3_BLOCK = REGISTRY.register("needle_3_block", () -> new ItemShowcaseBlock());
	public static final RegistryObject<Block> NEEDLE_4_BLOCK = REGISTRY.register("needle_4_block", () -> new ItemShowcaseBlock());
	/**
	 * The constructor argument is the portal's tier and must match the number in the name, since
	 * only the argument decides which enter procedure runs.
	 */
	public static final RegistryObject<Block> DUNGEON_PORTAL_TIER_1 = REGISTRY.register("dungeon_portal_tier_1", () -> new DungeonPortalBlock(1));
	public static final RegistryObject<Block> DUNGEON_PORTAL_TIER_2 = REGISTRY.register("dungeon_portal_tier_2", () -> new DungeonPortalBlock(2));
	public static final RegistryObject<Block> DUNGEON_PORTAL_TIER_3 = REGISTRY.register("dungeon_portal_tier_3", () -> new DungeonPortalBlock(3));
	public static final RegistryObject<Block> DUNGEON_PORTAL_TIER_4 = REGISTRY.register("dungeon_portal_tier_4", () -> new DungeonPortalBlock(4));
	public static final RegistryObject<Block> DUNGEON_PORTAL_TIER_5 = REGISTRY.register("dungeon_portal_tier_5", () -> new DungeonPortalBlock(5));
	public static final RegistryObject<Block> KEYSTONE_1 = REGISTRY.register("keystone_1", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> KEYSTONE_2 = REGISTRY.register("keystone_2", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> KEYSTONE_3 = REGISTRY.register("keystone_3", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> KEYSTONE_4 = REGISTRY.register("keystone_4", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> KEYSTONE_5 = REGISTRY.register("keystone_5", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> KEYSTONE_DIRECTOR = REGISTRY.register("keystone_director", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
}
