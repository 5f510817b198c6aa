// Stand-in for Minecraft 1.18.2 with Forge (not the real game): the start. It boots the server with the mods on the class
// path, joins one player in the overworld, runs each line typed on standard input as that player's command while the
// server ticks (20 times a second), and prints what the player is sent. At the end of input it ticks one more second.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private static final String END_OF_INPUT = new String("end of input");

	/** Loads the mods (once) and makes a new server; tests boot the same way. */
	public static MinecraftServer boot() {
		ModLoader.loadMods();
		return new MinecraftServer();
	}

	public static void main(String[] args) throws InterruptedException {
		MinecraftServer server = boot();
		ServerPlayer player = server.addPlayer("Player");
		System.out.println("Player joined the overworld. Type a command, e.g. roguecraft help");
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine())
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add(END_OF_INPUT);
		});
		reader.setDaemon(true);
		reader.start();
		int shown = 0;
		int ticksLeft = -1;
		while (ticksLeft != 0) {
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				if (line == END_OF_INPUT)
					ticksLeft = 20;
				else if (!line.isBlank())
					server.m_129892_().m_82117_(player.m_20203_(), line);
			}
			server.m_5705_(() -> true);
			List<Component> messages = player.sentMessages();
			for (; shown < messages.size(); shown++)
				System.out.println("[chat] " + messages.get(shown).getString().replaceAll("\u00A7.", ""));
			if (ticksLeft > 0)
				ticksLeft--;
			Thread.sleep(50);
		}
	}
}
