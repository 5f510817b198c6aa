/*
 * Handles a player entering the first-tier portal. While the shared MapVariables level is at most
 * 1, it recomputes floorOrigin. It then sends the player to the floor corner at height 120, zeroes
 * their roomsLvl score and clears dungeon keys from all players. Still at level 1 or lower, it
 * builds the first room from the configured function, places the active-room marker and two key
 * blocks, and advances level to 2. Each MapVariables change is followed by syncData. Non-player
 * entities only take 1 damage.
 */
package mc.sayda.roguecraft.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.roguecraft.configuration.Level2ConfigConfiguration;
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
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class DungeonPortalTier1EnterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// floorOrigin is only recomputed while level is at most 1, so later entries reuse the saved
			// floor origin.
			if ((RoguecraftModVariables.MapVariables.get(world).level) <= 1) {
				// Floor origin is spacing times level, for example spacing 200 at level 1 gives
				// floorOrigin 200 and entry at 201, 120, 201.
				RoguecraftModVariables.MapVariables.get(world).floorOrigin = Math.round(RoguecraftConfigConfiguration.FLOOR_SPACING.get().doubleValue()) * (RoguecraftModVariables.MapVariables.get(world).level);
				RoguecraftModVariables.MapVariables.get(world).syncData(world);
			}
			{
				Entity _ent = entity;
				// The entry point is one block past floorOrigin on both X and Z. A ServerPlayer
				// also gets the same point through f_8906_, along with its current m_146908_ and
				// m_146909_ values.
				_ent.m_6021_((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1, 120, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1, 120, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_183503_().m_6188_();
				// The roomsLvl objective is created on first use, then this entity's score is set
				// to 0 on every entry.
				Objective _so = _sc.m_83477_("roomsLvl");
				if (_so == null)
					_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
			}
			if (world instanceof ServerLevel _level) {
				// Runs at permission level 4 from the portal's position. The @a selector clears
				// tagged keys from every player, not only the one entering.
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("clear @a #roguecraft:dungeon_keys_all"));
			}
			for (int index0 = 0; index0 < 20; index0++) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
			if ((RoguecraftModVariables.MapVariables.get(world).level) <= 1) {
				if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
					// The function id is the Level2ConfigConfiguration ROOM value plus "_0",
					// lowercased with Locale.ENGLISH so it does not depend on the default locale.
					// If no such function exists, nothing runs.
					Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_().m_136118_(new ResourceLocation(((Level2ConfigConfiguration.ROOM.get()) + "_0").toLowerCase(Locale.ENGLISH)));
					if (_fopt.isPresent()) {
						// The room function runs one block below the entry height, at
						// floorOrigin+1, 119, floorOrigin+1.
						_level.m_142572_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1, 119, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null));
					}
				}
				// With floorOrigin 200, ROOM_ACTIVE lands at 201,117,201 and the two key blocks at
				// 208,120,206 and 205,120,194.
				world.m_7731_(new BlockPos((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1, 117, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 1), RoguecraftModBlocks.ROOM_ACTIVE.get().m_49966_(), 3);
				world.m_7731_(new BlockPos((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 8, 120, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 6),
						RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get().m_49966_(), 3);
				world.m_7731_(new BlockPos((RoguecraftModVariables.MapVariables.get(world).floorOrigin) + 5, 120, (RoguecraftModVariables.MapVariables.get(world).floorOrigin) - 6),
						RoguecraftModBlocks.DUNGEON_KEY_BLOCK.get().m_49966_(), 3);
				// Raising level to 2 closes both level-at-most-1 branches, so later entries reuse
				// this origin and skip rebuilding the room.
				RoguecraftModVariables.MapVariables.get(world).level = 2;
				RoguecraftModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// Non-players are not moved; they take 1 damage from DamageSource.f_19311_.
			entity.m_6469_(DamageSource.f_19311_, 1);
		}
	}
}
