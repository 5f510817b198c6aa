// Stand-in for Minecraft 1.18.2 with Forge (not the real game): a player on the server; what it is sent is kept to be read.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final List<Component> messages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public boolean m_143403_(GameType gameType) {
		// This is always true here; the game gives false when the mode does not change.
		f_8941_.set(gameType);
		gameType.m_46398_(m_150110_());
		return true;
	}

	/** Moving to another level changes the dimension, after which Forge posts PlayerChangedDimensionEvent. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = f_19853_.m_46472_();
		f_19853_ = level;
		f_8906_.m_9774_(x, y, z, yRot, xRot);
		if (from != level.m_46472_())
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
		messages.add(message);
	}

	/** Stand-in only: the chat lines this player has been sent, oldest first. */
	public List<Component> sentMessages() {
		return messages;
	}
}
