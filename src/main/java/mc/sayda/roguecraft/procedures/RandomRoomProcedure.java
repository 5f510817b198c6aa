package mc.sayda.roguecraft.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Random;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Builds one random room of a level: the candidates are the functions room_1, room_2, ... up to the first one missing
 * (room_0 is the floor's entry room and is never picked). With no candidate nothing happens.
 */
public class RandomRoomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String room) {
		// A room only builds on a server with a live MinecraftServer; otherwise nothing happens.
		if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
			List<CommandFunction> rooms = new ArrayList<>();
			// Stops at the first missing index: with room_1, room_2 and room_4 present, room_4 is
			// never picked.
			for (int index = 1;; index++) {
				// Lowercased because resource locations reject uppercase, so a mixed-case config
				// value still resolves.
				Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_().m_136118_(new ResourceLocation((room + "_" + index).toLowerCase(Locale.ENGLISH)));
				if (_fopt.isEmpty())
					break;
				rooms.add(_fopt.get());
			}
			if (!rooms.isEmpty()) {
				// Runs at x, y, z at permission level 4 with no output. Relative coordinates in
				// the function are measured from that point.
				_level.m_142572_().m_129890_().m_136112_(rooms.get(new Random().nextInt(rooms.size())),
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null));
			}
		}
	}
}
