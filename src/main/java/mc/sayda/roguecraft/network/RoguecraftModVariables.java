package mc.sayda.roguecraft.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class RoguecraftModVariables {
	/**
	 * The run's state, one per world: level is the floor the run is on (0 when no run is set up), floorOrigin the
	 * current floor's origin (saved as "temp"), runs the number of finished runs.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "roguecraft_mapvars";
		public double level = 0;
		public double floorOrigin = 0;
		public double runs = 0;

		/**
		 * A fresh save starts at level 0 with no runs.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.level = tag.m_128459_("level");
			// floorOrigin is stored under "temp"; changing the key drops the value from existing
			// saves.
			data.floorOrigin = tag.m_128459_("temp");
			data.runs = tag.m_128459_("runs");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("level", level);
			nbt.m_128347_("temp", floorOrigin);
			nbt.m_128347_("runs", runs);
			return nbt;
		}

		// Nothing reads the values on the client, so marking them to be saved is all a sync needs.
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Lives only in memory on the client and is never saved; changes made to it stay local.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The lookup goes through the server to one fixed level, not the one passed in, so every
		 * dimension shares a single copy.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_142572_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
