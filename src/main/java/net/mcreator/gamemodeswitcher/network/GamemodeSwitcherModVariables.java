/*
 * Keeps the mod's state in two places: a per-level timer (timeMin, timeSec) stored as level saved
 * data and fetched through WorldVariables.get, and per-player values (PlayerLogic, PlayerNumber)
 * attached to every Player by the static attachCapabilities listener as the entity is built. Each
 * player gets its own provider and object, so no values are shared between players.
 */
package net.mcreator.gamemodeswitcher.network;

import net.mcreator.gamemodeswitcher.GamemodeSwitcherMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GamemodeSwitcherModVariables {
	/**
	 * PlayerVariablesProvider compares against this exact instance, so every lookup must pass this
	 * field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities get no provider, so their lookups are empty and StartProcedureProcedure
		// falls back to a default object.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(GamemodeSwitcherMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "gamemode_switcher_worldvars";
		public double timeMin = 0;
		public double timeSec = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.timeMin = tag.m_128459_("timeMin");
			data.timeSec = tag.m_128459_("timeSec");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("timeMin", timeMin);
			nbt.m_128347_("timeSec", timeSec);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * One instance shared by every accessor that is not a ServerLevel, kept apart from any
		 * level's stored data.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			// Each ServerLevel keeps its own instance under DATA_NAME, so the tests' two servers
			// have separate timers.
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out the same PlayerVariables, so changes made through one lookup show in
		 * the next.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean PlayerLogic = false;
		public double PlayerNumber = 0;

		public void syncPlayerVariables(Entity entity) {
			// No client code of this mod reads these values, so the server's copy is all there is.
		}
	}
}
