// Stand-in for Minecraft 1.18.2 (not the real game): game modes.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** Only creative builds instantly. */
	public void m_46398_(Abilities abilities) {
		abilities.f_35937_ = this == CREATIVE;
	}
}
