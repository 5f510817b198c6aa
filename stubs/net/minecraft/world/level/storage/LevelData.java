// Stand-in for Minecraft 1.18.2 (not the real game): the world's spawn point, shared by every dimension.
package net.minecraft.world.level.storage;

public interface LevelData {
	int m_6789_();

	int m_6527_();

	int m_6526_();
}
