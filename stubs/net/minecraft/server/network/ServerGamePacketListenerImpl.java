// Stand-in for Minecraft 1.18.2 (not the real game): a player's connection; there is no client, so packets go nowhere.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// The rotation is dropped here, unlike in the game.
		f_9743_.m_6034_(x, y, z);
	}

	public void m_141995_(Packet<?> packet) {
	}
}
