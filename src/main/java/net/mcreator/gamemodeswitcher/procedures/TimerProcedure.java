/*
 * Advances a two-part countdown held in the level's world variables at the end of every level
 * tick: timeSec climbs by one, rolls into timeMin, and the pair is cleared after minute 5 so the
 * cycle repeats. The player-tick procedures react to particular values of this pair.
 */
package net.mcreator.gamemodeswitcher.procedures;

import javax.annotation.Nullable;

import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// timeSec counts ticks; past 1200 ticks a minute is added, and the cycle restarts after minute 5
		{
			double _setval = GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec + 1;
			GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = _setval;
			GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
		}
		// The reset comes at 1201, not 1200, so each minute spans 1201 increments: starting from
		// timeSec 0, it takes 1201 ticks to trigger the rollover.
		if (GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec == 1201) {
			{
				double _setval = 0;
				GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = _setval;
				GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				double _setval = GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin + 1;
				GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin = _setval;
				GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// Minute 4 rolls into timeMin 5 and timeSec 0; the next tick lifts timeSec to 1 and lands
		// here, clearing both, so that pair of values lasts only until this tick.
		if (GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin == 5 && GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec == 1) {
			{
				double _setval = 0;
				GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin = _setval;
				GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				double _setval = 0;
				GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec = _setval;
				GamemodeSwitcherModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
