/*
 * Ends a dungeon run: it tells the player how many rooms they opened against their best, runs the
 * roguecraft:dungeon_wipe function at the given spot and adds one to the shared runs counter. The
 * rest waits on a one-shot listener on the Forge event bus that counts server ticks. After 20 of
 * them it puts the player in survival, moves them to the destinationType dimension and the world
 * spawn, and resets level to 0. It then updates roomsPB, zeroes rooms and roomsLvl, and removes
 * the listener. The tier-5 portal calls it, then sets level to 6, which holds until the delayed
 * part runs.
 */
package mc.sayda.roguecraft.procedures;

import java.util.Optional;

import mc.sayda.roguecraft.network.RoguecraftModVariables;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DungeonrunEndProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(new TextComponent("Stopping the Dungeon..."), false);
        // Both numbers come from the player's own scores, and a missing objective reads as 0. The
        // PB shown is the value from before this run, because roomsPB is only raised in the
        // delayed part, so a record run of 12 rooms over a best of 9 prints "(PB: 9)".
        if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
            _player.m_5661_(new TextComponent("\u00A77You opened " + Math.round(new Object() {
                // Gives the player's score on the named objective, or 0 when the scoreboard has no
                // such objective.
                public int getScore(String objective, Entity entity) {
                    Scoreboard _sc = entity.m_183503_().m_6188_();
                    Objective _so = _sc.m_83477_(objective);
                    if (_so != null) {
                        Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
                        return _sco.m_83400_();
                    } else {
                        return 0;
                    }
                }
            }.getScore("rooms", entity)) + " room(s) this run! (PB: " + Math.round(new Object() {
                public int getScore(String objective, Entity entity) {
                    Scoreboard _sc = entity.m_183503_().m_6188_();
                    Objective _so = _sc.m_83477_(objective);
                    if (_so != null) {
                        Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
                        return _sco.m_83400_();
                    } else {
                        return 0;
                    }
                }
            }.getScore("roomsPB", entity)) + ")"), false);
        // Only a ServerLevel with a server can look up the function; if it is missing or not
        // found, no wipe happens, but the rest of the end still runs.
        if (world instanceof ServerLevel _level && _level.m_142572_() != null) {
            Optional<CommandFunction> _fopt = _level.m_142572_().m_129890_().m_136118_(new ResourceLocation(("roguecraft:dungeon_wipe")));
            if (_fopt.isPresent()) {
                _level.m_142572_().m_129890_().m_136112_(_fopt.get(),
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null));
            }
        }
        // The runs counter goes up at once; level goes back to 0 only in the delayed part, after
        // the player is returned.
        RoguecraftModVariables.MapVariables.get(world).runs = RoguecraftModVariables.MapVariables.get(world).runs + 1;
        // Synced at once, so the new runs count is shared before the 20-tick wait starts.
        RoguecraftModVariables.MapVariables.get(world).syncData(world);
        // Sends the player back to spawn and updates the room scores after a delay
        new Object() {
            // Counts END-phase server ticks since start, so each server tick adds exactly one.
            private int ticks = 0;
            private float waitTicks;
            private LevelAccessor world;
            // Registers this object on the Forge event bus; from then on tick is called for each
            // server tick until run unregisters it.
            public void start(LevelAccessor world, int waitTicks) {
                this.waitTicks = waitTicks;
                MinecraftForge.EVENT_BUS.register(this);
                this.world = world;
            }
            @SubscribeEvent
            public void tick(TickEvent.ServerTickEvent event) {
                if (event.phase == TickEvent.Phase.END) {
                    this.ticks += 1;
                    // With waitTicks 20, run fires on the twentieth END phase; it unregisters
                    // itself, so it runs once.
                    if (this.ticks >= this.waitTicks)
                        run();
                }
            }
            private void run() {
                // The entity comes from the enclosing execute call, so the player is still the one
                // who ended the run, even 20 ticks later.
                if (entity instanceof ServerPlayer _player)
                    _player.m_143403_(GameType.SURVIVAL);
                if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
                    ResourceKey<Level> destinationType = Level.f_46428_;
                    ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
                    // The player is moved across only if the destination level exists and they are
                    // in some other dimension; when they are already there this whole block is
                    // skipped.
                    if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
                        _player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
                        // Keeps the player's current coordinates and rotation, then resends
                        // abilities and each active effect to the client; the spawn teleport below
                        // is what sets the final position.
                        _player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
                        _player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
                        for (MobEffectInstance _effectinstance : _player.m_21220_())
                            _player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
                        _player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                    }
                }
                {
                    Entity _ent = entity;
                    // The spawn coordinates come from this.world's level data and are read afresh
                    // here, after the wait, not when the run ended.
                    _ent.m_6021_(this.world.m_6106_().m_6789_(), this.world.m_6106_().m_6527_(), this.world.m_6106_().m_6526_());
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_(this.world.m_6106_().m_6789_(), this.world.m_6106_().m_6527_(), this.world.m_6106_().m_6526_(), _ent.m_146908_(), _ent.m_146909_());
                }
                // The run is over once the player is back, so the next entry sets a new run up.
                RoguecraftModVariables.MapVariables.get(world).level = 0;
                // Reset only now that the player is back, so the level 6 set by the tier-5 caller
                // holds through the whole wait.
                RoguecraftModVariables.MapVariables.get(world).syncData(world);
                // A strict greater-than: rooms 12 over PB 9 raises the best to 12, while rooms 9
                // against PB 9 leaves it alone; either way rooms ends at 0.
                if (new Object() {
                    public int getScore(String objective, Entity entity) {
                        Scoreboard _sc = entity.m_183503_().m_6188_();
                        Objective _so = _sc.m_83477_(objective);
                        if (_so != null) {
                            Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
                            return _sco.m_83400_();
                        } else {
                            return 0;
                        }
                    }
                }.getScore("rooms", entity) > new Object() {
                    public int getScore(String objective, Entity entity) {
                        Scoreboard _sc = entity.m_183503_().m_6188_();
                        Objective _so = _sc.m_83477_(objective);
                        if (_so != null) {
                            Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
                            return _sco.m_83400_();
                        } else {
                            return 0;
                        }
                    }
                }.getScore("roomsPB", entity)) {
                    {
                        Entity _ent = entity;
                        Scoreboard _sc = _ent.m_183503_().m_6188_();
                        Objective _so = _sc.m_83477_("roomsPB");
                        if (_so == null)
                            _so = _sc.m_83436_("roomsPB", ObjectiveCriteria.f_83588_, new TextComponent("roomsPB"), ObjectiveCriteria.RenderType.INTEGER);
                        Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                        // roomsPB is copied from rooms before the block below zeroes rooms, so
                        // swapping the two blocks would store 0 as the best.
                        _sco.m_83402_(new Object() {
                            public int getScore(String objective, Entity entity) {
                                Scoreboard _sc = entity.m_183503_().m_6188_();
                                Objective _so = _sc.m_83477_(objective);
                                if (_so != null) {
                                    Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
                                    return _sco.m_83400_();
                                } else {
                                    return 0;
                                }
                            }
                        }.getScore("rooms", entity));
                    }
                    {
                        Entity _ent = entity;
                        Scoreboard _sc = _ent.m_183503_().m_6188_();
                        Objective _so = _sc.m_83477_("rooms");
                        if (_so == null)
                            _so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
                        Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                        _sco.m_83402_(0);
                    }
                } else {
                    {
                        // When rooms does not beat roomsPB the best stays as it is and only the
                        // run count is cleared.
                        Entity _ent = entity;
                        Scoreboard _sc = _ent.m_183503_().m_6188_();
                        Objective _so = _sc.m_83477_("rooms");
                        if (_so == null)
                            _so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
                        Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                        _sco.m_83402_(0);
                    }
                }
                {
                    // roomsLvl is cleared on both branches, so the next run starts from 0 on its
                    // first floor.
                    Entity _ent = entity;
                    Scoreboard _sc = _ent.m_183503_().m_6188_();
                    Objective _so = _sc.m_83477_("roomsLvl");
                    if (_so == null)
                        _so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
                    Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
                    _sco.m_83402_(0);
                }
                // Removed last, after all the steps above, so the listener never fires again once
                // the delayed part is done.
                MinecraftForge.EVENT_BUS.unregister(this);
            }
        }.start(world, 20);
    }
}
