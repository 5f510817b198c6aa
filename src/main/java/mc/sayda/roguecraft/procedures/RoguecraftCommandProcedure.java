/*
 * Answers the /roguecraft command according to its "command" string argument. "stats" prints the
 * world's runs and level from the map variables, plus the player's rooms, roomsLvl and roomsPB
 * scores. "help" prints the command list, and any other value prints a hint to use help. Messages
 * go only to a player entity and only on the server, and the false flag sends them to chat rather
 * than the action bar.
 */
package mc.sayda.roguecraft.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.roguecraft.network.RoguecraftModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class RoguecraftCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((StringArgumentType.getString(arguments, "command")).equals("stats")) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("RogueCraft stats:"), (false));
			// Math.round turns the stored double into a whole number, so a run count of 3.0 prints
			// as 3; §7 is the gray color code.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7runs: " + Math.round(RoguecraftModVariables.MapVariables.get(world).runs)), (false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7level: " + Math.round(RoguecraftModVariables.MapVariables.get(world).level)), (false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7rooms: " + Math.round(new Object() {
					// Looks up the entity's score in the named objective on its level's scoreboard
					// and returns 0 when that objective does not exist, so a world without these
					// objectives shows 0 instead of failing.
					public int getScore(String objective, Entity entity) {
						Scoreboard _sc = entity.m_183503_().m_6188_();
						Objective _so = _sc.m_83477_(objective);
						if (_so != null) {
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						} else {
							return 0;
						}
					}
				}.getScore("rooms", entity))), (false));
			// Uses the same lookup as the rooms line, for the roomsLvl objective.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7roomsLvl: " + Math.round(new Object() {
					public int getScore(String objective, Entity entity) {
						Scoreboard _sc = entity.m_183503_().m_6188_();
						Objective _so = _sc.m_83477_(objective);
						if (_so != null) {
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						} else {
							return 0;
						}
					}
				}.getScore("roomsLvl", entity))), (false));
			// Uses the same lookup again, for the roomsPB objective.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7roomsPB: " + Math.round(new Object() {
					public int getScore(String objective, Entity entity) {
						Scoreboard _sc = entity.m_183503_().m_6188_();
						Objective _so = _sc.m_83477_(objective);
						if (_so != null) {
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						} else {
							return 0;
						}
					}
				}.getScore("roomsPB", entity))), (false));
		} else if ((StringArgumentType.getString(arguments, "command")).equals("help")) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("RogueCraft commands:"), (false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7- /roguecraft stats"), (false));
			// Only stats and help are matched in this method, so any other value, system included,
			// falls through to the hint below.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7- /roguecraft system <type>"), (false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(" §7- /roguecraft help"), (false));
		} else {
			// §c is the red color code.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("§cType \"/roguecraft help\" for avalible commands"), (false));
		}
	}
}
