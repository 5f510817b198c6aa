// Stand-in for Minecraft 1.18.2 (not the real game): functions read from data/<ns>/functions/<path>.mcfunction on the class path.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
	private final MinecraftServer server;

	public ServerFunctionManager(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Reads the file again from the class path on every call, where the game looks the id up among
	 * functions loaded with the data packs.
	 */
	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/functions/" + id.m_135815_() + ".mcfunction";
		try (InputStream in = ServerFunctionManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			return Optional.of(new CommandFunction(id, reader.lines().map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#")).collect(Collectors.toList())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs each line as a command from the source; gives the number of lines run. */
	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		for (String line : function.m_77985_())
			server.m_129892_().m_82117_(source, line);
		return function.m_77985_().size();
	}
}
