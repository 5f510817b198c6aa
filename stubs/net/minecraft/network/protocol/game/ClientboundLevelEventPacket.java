// Stand-in for Minecraft 1.18.2 (not the real game): a packet to the client, which does nothing here.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundLevelEventPacket implements Packet<Object> {
	public ClientboundLevelEventPacket(int type, net.minecraft.core.BlockPos pos, int data, boolean global) {
	}
}
