/*
 * Readies an entity for a dungeon run. It moves the entity to 1, 120, 1, stops its motion, sets
 * adventure mode, refills health and food, clears effects and, if configured, empties the
 * inventory. On the first call in a world, while the shared map variable level is still 0, it also
 * wipes the area and builds the opening room from a datapack function. It then sets level to 1, so
 * later calls only reset the player.
 */
package mc.sayda.roguecraft.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.roguecraft.configuration.Level1ConfigConfiguration;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DungeonrunStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// For a server player the move is also sent through its connection with its current
			// rotation, so the client sees the new position.
			Entity _ent = entity;
			_ent.m_6021_((1), 120, (1));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(1, 120, 1, _ent.m_146908_(), _ent.m_146909_());
		}
		// Motion is zeroed after the move so that momentum from before the teleport does not carry
		// the player off the start point.
		for (int index0 = 0; index0 < 20; index0++) {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.ADVENTURE);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(20);
		if (entity instanceof Player _player)
			_player.m_36324_().m_38717_(20);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The inventory is cleared only when the configuration enables it, while health and food
		// above are reset either way.
		if (RoguecraftConfigConfiguration.CLEAR_INVENTORY.get() && entity instanceof Player _player) {
			_player.m_150109_().m_6211_();
		}
		if (RoguecraftModVariables.MapVariables.get(world).level == 0) {
			// The wipe runs first, at the caller's x, y, z, so it cannot clear the start room built
			// next.
			if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
				Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_().m_136118_(new ResourceLocation("roguecraft:dungeon_wipe"));
				if (_fopt.isPresent()) {
					_level.m_142572_().m_129890_().m_136112_(_fopt.get(),
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null));
				}
			}
			if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
				// The name is the configured ROOM value plus "_0", lowercased with a fixed locale
				// so the result does not depend on the server's default locale; "Dungeon:Start"
				// gives "dungeon:start_0". If no such function exists, the room is left unbuilt
				// without an error.
				Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_()
						.m_136118_(new ResourceLocation((Level1ConfigConfiguration.ROOM.get() + "_0").toLowerCase(Locale.ENGLISH)));
				if (_fopt.isPresent()) {
					// The room is built from 1, 119, 1, one block below the teleport target, with
					// permission level 4.
					_level.m_142572_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(1, 119, 1), Vec2.f_82462_,
							_level, 4, "", new TextComponent(""), _level.m_142572_(), null));
				}
			}
			world.m_7731_(new BlockPos(1, 117, 1), RoguecraftModBlocks.ROOM_ACTIVE.get().m_49966_(), 3);
			RoguecraftModVariables.MapVariables _vars = RoguecraftModVariables.MapVariables.get(world);
			// Setting level to 1 and syncing it is what stops the next run start from wiping and
			// rebuilding the room again.
			_vars.level = 1;
			_vars.syncData(world);
		}
	}
}
