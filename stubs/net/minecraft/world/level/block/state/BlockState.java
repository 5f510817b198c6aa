// Stand-in for Minecraft 1.18.2 (not the real game): a block's state (blocks here have one).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return block.getRegistryName() != null && tag.contains(block.getRegistryName());
	}

	@Override
	public String toString() {
		return "Block{" + block.getRegistryName() + "}";
	}
}
