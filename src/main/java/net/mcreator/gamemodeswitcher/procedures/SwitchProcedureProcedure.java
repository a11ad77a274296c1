/*
 * At the end of each player tick, drives the lead-up to each switch from the level timer. At
 * minute 4, tick 900 it starts a chain of queued countdown messages, and at tick 1190 it stores a
 * random PlayerNumber in the player's capability, which SwitchProcedure2Procedure reads when the
 * timer reaches minute 5.
 */
package net.mcreator.gamemodeswitcher.procedures;

import javax.annotation.Nullable;

import net.mcreator.gamemodeswitcher.GamemodeSwitcherMod;
import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SwitchProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		// roll the player's number shortly before the countdown starts
		if (GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin == 4 && GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec == 1190) {
			{
				final double _value = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
				// ifPresent skips players without the capability, so their number is never set
				// here.
				entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerNumber = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The check runs inside each player's tick, so each ticking player gets its own message
		// chain.
		if (GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin == 4 && GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec == 900) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("15 seconds until switch"), false);
			// Each delay is queued from inside the previous one, so if they count the same ticks
			// as the timer, the offsets add up to 200, 240, 260, 280 and 295 ticks after tick 900,
			// that is ticks 1100 to 1195, against the rollover to minute 5 at tick 1201; the 5
			// seconds message comes 101 ticks early, about five seconds.
			GamemodeSwitcherMod.queueServerWork(200, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("5 seconds until switch"), false);
				GamemodeSwitcherMod.queueServerWork(40, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("3 seconds until switch"), false);
					GamemodeSwitcherMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("2 seconds until switch"), false);
						GamemodeSwitcherMod.queueServerWork(20, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("1 second until switching"), false);
							GamemodeSwitcherMod.queueServerWork(15, () -> {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Switching..."), false);
							});
						});
					});
				});
			});
		}
	}
}
