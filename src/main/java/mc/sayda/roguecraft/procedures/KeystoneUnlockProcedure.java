/*
 * Handles right-clicks on keystone blocks inside the roguecraft:dungeonrun dimension and advances
 * a dungeon run when the held item and the nearby blocks match. A click from the hand that passes
 * the filter reaches the private execute, which checks the dimension, the held stack's item tags
 * and the block tags at and around the clicked position. When a keystone_directors block sits
 * beside the keystone and a dungeon_keys item is held, it calls that tier's
 * RoomTierNSelectorProcedure, raises the roomsLvl and rooms scores and calls Remove3x3Procedure.
 * Otherwise, with a director two blocks below and a dungeon_exit_keys item whose "type" matches
 * the tier, it raises the same scores and calls RemoveBossDoorProcedure; both paths then take one
 * matching item from a player's inventory. When the held item is not in dungeon_keys_keys, a
 * keystone with no director around it is cleared with Remove3x3Procedure and nothing else happens.
 */
package mc.sayda.roguecraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler below on Forge's event bus, so it receives
 * right-click-on-block events with no manual registration. The class keeps no state, and every
 * call works only from its arguments and the current world.
 */
@Mod.EventBusSubscriber
public class KeystoneUnlockProcedure {
	/**
	 * Entry point from the event bus. RightClickBlock can be posted for either hand, so the hand
	 * filter lets only one of those posts through to the dungeon logic.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event's hand is compared with the one the player's m_7655_() returns; a click made
		// with any other hand ends here and changes nothing.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		// Block coordinates are widened to doubles to fit the shared execute signature. The
		// private overload rebuilds BlockPos values from them, so for a click at (10, 64, -5)
		// every neighbour lookup is offset from exactly those numbers.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Core logic. Every test re-reads the world at the clicked position or at a fixed offset from
	 * it, so a block changed between two calls can change which branch is taken.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns early on a null entity, because the dimension check, the held-item tests, the
		// scoreboard updates and the inventory removal all dereference it.
		if (entity == null)
			return;
		// Dimension gate. The key from entity.f_19853_.m_46472_() is turned into text by string
		// concatenation and compared with the exact ResourceKey form, so any other dimension, or a
		// different text form of the key, makes the whole procedure do nothing. The test uses the
		// entity's own level, not the world argument.
		if (("" + entity.f_19853_.m_46472_()).equals("ResourceKey[minecraft:dimension / roguecraft:dungeonrun]")) {
			// Two gates together: the held stack must be in the item tag
			// roguecraft:dungeon_keys_keys, and the clicked block must be in roguecraft:keystones.
			// A non-living entity is treated as holding ItemStack.f_41583_, so its tag tests run
			// against that constant. If either gate fails, control goes to the final else, which
			// handles keystones clicked without the key item.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys_keys")))
					&& world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystones")))) {
				// Tier dispatch. The clicked keystone is tested against keystone_1 through
				// keystone_5 in that order, and the first match picks both the
				// RoomTierNSelectorProcedure and the exit-key "type" value N. A block in several
				// tier tags takes the lowest tier. A keystone in none of them falls through to the
				// last else, which behaves like tier 1.
				if (world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_1")))) {
					// Chooses between the two unlock modes. The room path (the else below) needs a
					// keystone_directors block at one of the four horizontal neighbours and a held
					// item in roguecraft:dungeon_keys; if either is missing, this branch tries the
					// exit path instead. Example: a click at (10, 64, -5) checks (11, 64, -5),
					// (10, 64, -4), (9, 64, -5) and (10, 64, -6); vertical and diagonal neighbours
					// are not checked.
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// Exit path for tier 1. It needs a keystone_directors block exactly two
						// below the keystone, e.g. (10, 62, -5) for a click at (10, 64, -5), a
						// held item in dungeon_exit_keys, and a "type" of 1 read with m_128459_
						// from the held stack's m_41784_(). The comparison is exact, so a key
						// carrying 2 does nothing here. If any part fails, the click has no effect
						// at all.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 1) {
							// The bell is attempted only when world.m_5776_() returns true. When
							// it returns false no sound is made, but the score, world and
							// inventory changes below still run. The sound event is looked up by
							// name in the Forge sound registry.
							if (world.m_5776_()) {
								// Both sound calls need a Level, so a LevelAccessor that is not a
								// Level skips the sound but not the rest of the unlock.
								if (world instanceof Level _level) {
									// Picks which of the two Level sound calls is used by testing
									// m_5776_() on the same object again.
									if (!_level.m_5776_()) {
										// Passes a null first argument, the clicked BlockPos, the
										// NEUTRAL category and two trailing values of 1.
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										// This variant takes the raw double coordinates instead of
										// a BlockPos, the same NEUTRAL category and values of 1,
										// plus a trailing false flag.
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								// Counter update for roomsLvl. The objective is fetched from the
								// scoreboard reached through the entity.
								Entity _ent = entity;
								// The scoreboard comes from the entity rather than the world
								// argument, so the update lands on whatever m_183503_() returns
								// for that entity.
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								// Creates the objective on first use, with criteria
								// ObjectiveCriteria.f_83588_, a display text equal to its name and
								// an INTEGER render type. This lets the first unlock on a fresh
								// world record progress without any setup elsewhere.
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								// Read-modify-write for the entity's entry, keyed by the string
								// from m_6302_(). The anonymous helper reads the current value
								// through m_83400_(), and m_83402_ stores that value plus one,
								// e.g. 3 becomes 4.
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									// The inline helper looks the objective up by name again
									// instead of reusing _so. When its lookup finds no objective
									// it returns 0 rather than creating one, so the stored value
									// would then be 1.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								// The same increment for the rooms objective, done after roomsLvl.
								// Every successful unlock, exit or room, raises both counters by
								// one, so they move together unless something else changes them.
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								// The rooms objective is created on first use with the same
								// criteria and render type as roomsLvl.
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							// Passes the clicked position to RemoveBossDoorProcedure once both
							// scores have been raised. Only coordinates are passed, so the entity
							// plays no part in that step.
							RemoveBossDoorProcedure.execute(world, x, y, z);
							// Only a Player loses the key; any other LivingEntity that meets every
							// condition keeps its item.
							if (entity instanceof Player _player) {
								// Captures the held stack before removal, so the lambda below
								// compares against the item of this captured stack.
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								// Removes from the inventory returned by m_150109_(), using a
								// predicate that matches any stack whose m_41720_() is the same
								// object as the held one, a count of 1, and f_36095_.m_39730_() as
								// the last argument. Stacks are matched by item alone, so the
								// "type" value and other stack data play no part in what is taken.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						// Room path: a director sits beside the keystone and a dungeon_keys item
						// is held. The bell is guarded exactly as on the exit path, and a false
						// world.m_5776_() still lets the room unlock go ahead.
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Tier 1 room selection receives the clicked coordinates and the entity.
						// It runs before the scores change and before Remove3x3Procedure, so it
						// sees the keystone and its surroundings still in place.
						RoomTier1SelectorProcedure.execute(world, x, y, z, entity);
						{
							// roomsLvl is raised here just as on the exit path, so room and exit
							// unlocks feed the same counter.
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							// rooms is raised by one alongside roomsLvl, e.g. from 0 to 1 on the
							// first room of a run when the objective starts empty.
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						// Clears the area around the clicked keystone after the selector has run.
						// With only coordinates passed, the result does not depend on the entity.
						Remove3x3Procedure.execute(world, x, y, z);
						// The key is taken only after selection, scoring and removal have all run,
						// so an exception from any earlier step leaves the key in the inventory.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							// Matching is by item identity with a count of 1, as on the exit path.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				} else if (world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_2")))) {
					// Same four-neighbour director test and dungeon_keys test as tier 1; a
					// director above or below the keystone does not count for the room path.
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// Exit path for tier 2. The only change from tier 1 is the required "type"
						// of 2; the director must still be exactly two blocks below.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 2) {
							// The bell is guarded as in the tier 1 exit path.
							if (world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								// The roomsLvl increment is identical across tiers; the tier only
								// decides which key or selector is accepted, not how much the
								// score moves.
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							// The tier 2 exit also opens through RemoveBossDoorProcedure with only
							// the coordinates.
							RemoveBossDoorProcedure.execute(world, x, y, z);
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								// One matching item is taken from the player, as in the other
								// paths.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Tier 2 room pick; it runs before the counters change and before the area
						// is cleared.
						RoomTier2SelectorProcedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						// The area is cleared after selection, as in tier 1.
						Remove3x3Procedure.execute(world, x, y, z);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				} else if (world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_3")))) {
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// The exit key must carry type 3, and the director must sit two blocks
						// below the clicked keystone.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 3) {
							if (world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							// The tier 3 exit hands the coordinates to RemoveBossDoorProcedure
							// after both scores are raised.
							RemoveBossDoorProcedure.execute(world, x, y, z);
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Tier 3 room pick, made while the keystone is still in place.
						RoomTier3SelectorProcedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						// The area is cleared after the tier 3 selection.
						Remove3x3Procedure.execute(world, x, y, z);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				} else if (world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_4")))) {
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// The exit key must carry type 4; any other value, including a missing
						// one, leaves the keystone untouched.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 4) {
							if (world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							RemoveBossDoorProcedure.execute(world, x, y, z);
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Tier 4 room pick.
						RoomTier4SelectorProcedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						Remove3x3Procedure.execute(world, x, y, z);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				} else if (world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_5")))) {
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// The exit key must carry type 5.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 5) {
							if (world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							RemoveBossDoorProcedure.execute(world, x, y, z);
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// Tier 5 room pick, run before scoring and clearing, as in the lower
						// tiers.
						RoomTier5SelectorProcedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						Remove3x3Procedure.execute(world, x, y, z);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				} else {
					// Fallback for a keystone in none of the five tier tags. It behaves exactly
					// like tier 1, accepting type 1 exit keys and using RoomTier1SelectorProcedure
					// for rooms.
					if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
							|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
							|| !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_keys")))) {
						// The untiered exit path accepts only a key with type 1, the same as
						// keystone_1.
						if (world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
								&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("roguecraft:dungeon_exit_keys")))
								&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("type") == 1) {
							if (world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("roomsLvl");
								if (_so == null)
									_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("roomsLvl", entity) + 1);
							}
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_183503_().m_6188_();
								Objective _so = _sc.m_83477_("rooms");
								if (_so == null)
									_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_183503_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("rooms", entity) + 1);
							}
							// The untiered exit calls the same boss-door removal as every tier.
							RemoveBossDoorProcedure.execute(world, x, y, z);
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					} else {
						if (world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
						}
						// The untiered room pick uses the tier 1 selector.
						RoomTier1SelectorProcedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("roomsLvl");
							if (_so == null)
								_so = _sc.m_83436_("roomsLvl", ObjectiveCriteria.f_83588_, new TextComponent("roomsLvl"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("roomsLvl", entity) + 1);
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_183503_().m_6188_();
							Objective _so = _sc.m_83477_("rooms");
							if (_so == null)
								_so = _sc.m_83436_("rooms", ObjectiveCriteria.f_83588_, new TextComponent("rooms"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_183503_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("rooms", entity) + 1);
						}
						// The area is cleared after the untiered selection.
						Remove3x3Procedure.execute(world, x, y, z);
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
				}
			} else {
				// Reached when the held stack is not in dungeon_keys_keys or the clicked block is
				// not a keystone. The clicked block must still be in keystones, so clicking any
				// other block does nothing. The keystone is cleared only if no keystone_directors
				// block is at any of the four horizontal neighbours or two below. Example: a click
				// at (10, 64, -5) with a director at (10, 62, -5) leaves everything unchanged.
				if (!(world.m_8055_(new BlockPos(x + 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
						|| world.m_8055_(new BlockPos(x + 0, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
						|| world.m_8055_(new BlockPos(x - 1, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
						|| world.m_8055_(new BlockPos(x + 0, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors")))
						|| world.m_8055_(new BlockPos(x + 0, y - 2, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystone_directors"))))
						&& world.m_8055_(new BlockPos(x + 0, y, z + 0)).m_204336_(BlockTags.create(new ResourceLocation("roguecraft:keystones")))) {
					// Clears the area with no sound, no score change and no item taken. A
					// non-living entity, seen as holding ItemStack.f_41583_, also reaches this
					// branch if that stack is not in the key tag.
					Remove3x3Procedure.execute(world, x, y, z);
				}
			}
		}
	}
}
