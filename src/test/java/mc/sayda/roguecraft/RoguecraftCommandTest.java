/*
 * Checks the text that the roguecraft command sends for its stats and help subcommands and for an
 * unknown one, each run with the player as source.
 */
package mc.sayda.roguecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class RoguecraftCommandTest extends DungeonTestBase {
	private List<String> run(String command) {
		// Clearing earlier messages first makes the returned list hold only this command's output.
		player.sentMessages().clear();
		server.m_129892_().m_82117_(player.m_20203_(), command);
		return chat();
	}

	@Test
	void theCommandShowsStatsHelpOrTheUsageHint() {
		setScore("roomsPB", 4);
		vars().runs = 2;
		// Stats lists runs from the map variables, then level, rooms, roomsLvl and roomsPB; the
		// leading slash is optional, as the help call shows.
		assertEquals(List.of("RogueCraft stats:", " §7runs: 2", " §7level: 0", " §7rooms: 0", " §7roomsLvl: 0", " §7roomsPB: 4"), run("roguecraft stats"));
		assertEquals(List.of("RogueCraft commands:", " §7- /roguecraft stats", " §7- /roguecraft system <type>", " §7- /roguecraft help"), run("/roguecraft help"));
		assertEquals(List.of("§cType \"/roguecraft help\" for avalible commands"), run("roguecraft nope"));
	}
}
