/*
 * Runs delayed work: queueServerWork stores each action with a tick count. At the END phase of
 * every server tick, the entries at zero or below are removed and run, and the rest drop by one. A
 * count of 2 queued between ticks goes 2, 1, 0 and runs at the third tick end.
 */
package net.mcreator.gamemodeswitcher;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("gamemode_switcher")
public class GamemodeSwitcherMod {
	public static final String MODID = "gamemode_switcher";

	public GamemodeSwitcherMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Key is the action, value its remaining ticks, lowered in place by setValue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Work whose ticks have run out is due; the rest counts down. Work that the due actions
			// queue is added after the count, so it waits its own full delay.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = workQueue.stream().filter(work -> work.getValue() <= 0).toList();
			workQueue.removeAll(actions);
			workQueue.forEach(work -> work.setValue(work.getValue() - 1));
			actions.forEach(work -> work.getKey().run());
		}
	}
}
