// Stand-in for Minecraft 1.18.2 (not the real game): a packet to a client; there is no client here, so packets carry nothing.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
