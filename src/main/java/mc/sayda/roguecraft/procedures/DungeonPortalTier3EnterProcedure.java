/*
 * Handles a player stepping into the tier-3 portal by placing the floor for this tier, moving the
 * player onto it and restarting their roomsLvl score. The shared map variables hold the run state:
 * level records how far the run has got and floorOrigin where the current floor sits, and each
 * change is synced at once. Building and the raise of level to 4 happen only while level is still
 * 3 or lower, so a later entry only teleports. Any other entity that touches the portal is hurt
 * instead.
 */
package mc.sayda.roguecraft.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.roguecraft.configuration.Level4ConfigConfiguration;
import mc.sayda.roguecraft.configuration.RoguecraftConfigConfiguration;
import mc.sayda.roguecraft.init.RoguecraftModBlocks;
import mc.sayda.roguecraft.network.RoguecraftModVariables;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class DungeonPortalTier3EnterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The floor is only built when the run has not passed this tier, so entering again
			// after level 4 reuses the old floorOrigin and only teleports.
			if (RoguecraftModVariables.MapVariables.get(world).level <= 3) {
				// Floors sit along the X=Z diagonal, one per level; with FLOOR_SPACING 1000 and
				// level 3, floorOrigin is 3000, so the player lands at (3001, 120, 3001).
				RoguecraftModVariables.MapVariables.get(world).floorOrigin = Math.round(RoguecraftConfigConfiguration.FLOOR_SPACING.get().doubleValue()) * RoguecraftModVariables.MapVariables.get(world).level;
				// Synced before the teleport below, which reads floorOrigin back from the map
				// variables.
				RoguecraftModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Runs on every entry, repeat entries included, and uses whatever floorOrigin is
				// stored at this point; for a ServerPlayer the same coordinates and its current
				// rotation are also passed on through its f_8906_ field.
				Entity _ent = entity;
				_ent.m_6021_(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1, 120, RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1, 120, RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// Sets the player's roomsLvl score to 0, first creating the INTEGER objective if
				// the scoreboard has none by that name, so the count starts from 0 on every entry.
				Scoreboard _sc = _ent.m_183503_().m_6188_();
				Objective _so = _sc.m_83477_("roomsLvl");
				if (_so == null)
					_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			// Runs at permission level 4 from the portal position, and the @a selector takes the
			// tagged keys from every player, not only the one entering; a LevelAccessor that is
			// not a ServerLevel clears nothing.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("clear @a #roguecraft:dungeon_keys_all"));
			for (int index0 = 0; index0 < 20; index0++) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
			// Checked again after the teleport; nothing in between changes level, so this block
			// runs exactly when the first one did.
			if (RoguecraftModVariables.MapVariables.get(world).level <= 3) {
				if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
					// The id is the configured ROOM value plus "_0", lower-cased in the English
					// locale, so a ROOM of "Pack:Hall" gives "pack:hall_0"; if no function has
					// that id nothing is placed, yet the marker and keys are still set and level
					// still moves on.
					Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_().m_136118_(new ResourceLocation(((Level4ConfigConfiguration.ROOM.get() + "_0").toLowerCase(Locale.ENGLISH))));
					if (_fopt.isPresent()) {
						// The source sits one block under the landing spot, at (floorOrigin + 1,
						// 119, floorOrigin + 1), so relative positions inside the function count
						// from there.
						_level.m_142572_().m_129890_().m_136112_(_fopt.get(),
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1, 119, RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null));
					}
				}
				// The active-room marker sits three blocks under the landing spot; the two key
				// blocks are set at fixed offsets from floorOrigin.
				world.m_7731_(new BlockPos(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1, 117, RoguecraftModVariables.MapVariables.get(world).floorOrigin + 1), RoguecraftModBlocks.ROOM_ACTIVE.get().m_49966_(), 3);
				// With floorOrigin 3000 the marker goes to (3001, 117, 3001) and the keys to
				// (3007, 120, 3006) and (3006, 120, 2994).
				world.m_7731_(new BlockPos(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 7, 120, RoguecraftModVariables.MapVariables.get(world).floorOrigin + 6), RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get().m_49966_(), 3);
				world.m_7731_(new BlockPos(RoguecraftModVariables.MapVariables.get(world).floorOrigin + 6, 120, RoguecraftModVariables.MapVariables.get(world).floorOrigin - 6), RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get().m_49966_(), 3);
				// Raised only after every step that tests level <= 3, then synced; from now on
				// entering this portal skips the building.
				RoguecraftModVariables.MapVariables.get(world).level = 4;
				RoguecraftModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// Entities that are not players are never moved; they take 1 damage each time this
			// runs.
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
