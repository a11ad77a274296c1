/*
 * At the end of each player tick, a player with PlayerLogic set whose level timer sits exactly at
 * minute 5, tick 0 gets a temporary game mode picked from the PlayerNumber that
 * SwitchProcedureProcedure rolled earlier. Above 75 the player is set to survival with no later
 * reset; lower bands apply adventure, spectator or creative and queue server work that restores
 * survival after a delay and rewinds the level timer. Shorter temporary modes rewind to a higher
 * timeMin, leaving less time before the next switch.
 */
package net.mcreator.gamemodeswitcher.procedures;

import javax.annotation.Nullable;

import net.mcreator.gamemodeswitcher.GamemodeSwitcherMod;
import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SwitchProcedure2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both phases of a tick, so only END runs the check, once per
		// player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players whose capability is absent get a fresh PlayerVariables from orElse, so the
		// outcome then rests on that object's default PlayerLogic.
		if (((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerLogic) == true) {
			// TimerProcedure produces timeMin 5 with timeSec 0 when minute 4 rolls over at tick
			// 1201, and resets both to 0 on its next tick once timeSec reaches 1, so this match
			// lasts about one tick.
			if (GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin == 5 && GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec == 0) {
				// the player's random number (1 to 100) picks the temporary game mode
				if (((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerNumber) > 75) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode is now survival"), false);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_143403_(GameType.SURVIVAL);
				} else if (((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerNumber) > 50) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode is now adventure"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode will be set to survival in 2 minutes"), false);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_143403_(GameType.ADVENTURE);
					// At 20 ticks per second, 2400 ticks is the two minutes announced above; the
					// later spectator and creative delays of 600 and 200 give 30 and 10 seconds.
					GamemodeSwitcherMod.queueServerWork(2400, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your gamemode is survival again"), false);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.m_143403_(GameType.SURVIVAL);
						// After restoring survival, the level timer is rewound to timeMin 1 and
						// timeSec 600, whatever it had reached meanwhile;
						// GetTimeProcedureProcedure then reports 4 - 1 = 3 minutes and (1200 -
						// 600) / 20 = 30 seconds left.
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = 600;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin = 1;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
					});
				} else if (((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerNumber) > 25) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode is now spectator"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode will be set to survival in 30 seconds"), false);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_143403_(GameType.SPECTATOR);
					GamemodeSwitcherMod.queueServerWork(600, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your gamemode is survival again"), false);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.m_143403_(GameType.SURVIVAL);
						// Spectator rewinds to timeMin 2, leaving 2 minutes 30 seconds on the
						// countdown.
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = 600;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin = 2;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
					});
				} else if (((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerNumber) <= 25) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode is now creative"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your gamemode will be set to survival in 10 seconds"), false);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_143403_(GameType.CREATIVE);
					GamemodeSwitcherMod.queueServerWork(200, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your gamemode is survival again"), false);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.m_143403_(GameType.SURVIVAL);
						// Creative, the shortest mode, rewinds furthest forward to timeMin 3,
						// leaving 1 minute 30 seconds before minute 5 is reached again.
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = 600;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
						GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin = 3;
						GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
					});
				}
			}
		}
	}
}
