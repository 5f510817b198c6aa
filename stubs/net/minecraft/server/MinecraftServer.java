// Stand-in for Minecraft 1.18.2 with Forge (not the real game): one server with the overworld and a level for each
// dimension of the loaded mods' data, one scoreboard, its commands and functions, and its players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final ServerFunctionManager functions = new ServerFunctionManager(this);
	private final Commands commands = new Commands();

	public MinecraftServer() {
		LevelData spawn = new LevelData() {
			public int m_6789_() {
				return 0;
			}

			public int m_6527_() {
				return 64;
			}

			public int m_6526_() {
				return 0;
			}
		};
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, spawn));
		for (ResourceLocation id : ModLoader.dimensions()) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, id);
			levels.put(key, new ServerLevel(this, key, spawn));
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}

	/** One server tick: Forge posts ServerTickEvent at its start and end. */
	public void m_5705_(BooleanSupplier hasTimeLeft) {
		// Nothing ticks between the events here; the game ticks its levels and players.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Host only: a player joins in the overworld at its spawn. */
	public ServerPlayer addPlayer(String name) {
		ServerLevel overworld = m_129783_();
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		player.m_6034_(overworld.m_6106_().m_6789_(), overworld.m_6106_().m_6527_(), overworld.m_6106_().m_6526_());
		players.add(player);
		return player;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}
}
