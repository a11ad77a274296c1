/*
 * Runs the mod inside MinecraftServer from the stubs folder: a new server adds the named players
 * and registers commands, tick() is one full server tick, and command() runs a line as the named
 * player or from the console. The event bus and the mod's work queue are static, so all servers in
 * one JVM share them.
 */
package net.mcreator.gamemodeswitcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables.WorldVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

class GamemodeSwitcherModTest {
	static GamemodeSwitcherModVariables.PlayerVariables variables(ServerPlayer player) {
		return player.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	@Test
	void getTimeTellsTheTimeLeftFromTheWorldTimer() {
		MinecraftServer server = new MinecraftServer("Steve");
		ServerPlayer steve = server.level.player("Steve");
		server.command("Steve GetTime");
		assertEquals(List.of("There are", "4.0 Minutes", "and 60.0 Seconds", "left until you switch"), steve.chat);
		// 200 ticks are 10 seconds at 20 a second, so the seconds shown fall from 60.0 to 50.0.
		tick(server, 200);
		server.command("Steve GetTime");
		assertEquals("and 50.0 Seconds", steve.chat.get(6));
		// A console line has nobody to answer, so Steve's chat stays at eight lines.
		server.command("GetTime");
		assertEquals(8, steve.chat.size());
	}

	@Test
	void startStopSwitchTogglesTheNamedPlayerOnly() {
		MinecraftServer server = new MinecraftServer("Steve", "Alex");
		ServerPlayer steve = server.level.player("Steve"), alex = server.level.player("Alex");
		server.command("Steve StartStopSwitch Alex");
		assertTrue(variables(alex).PlayerLogic);
		// An unknown name adds nothing to chat, since the procedure catches the failed lookup and
		// prints a stack trace; the missing argument ends in the dispatcher's error, sent to
		// Steve.
		server.command("Steve StartStopSwitch Nobody");
		server.command("Steve StartStopSwitch");
		assertEquals(List.of("Unknown or incomplete command"), steve.chat);
		assertTrue(variables(alex).PlayerLogic && !variables(steve).PlayerLogic);
		server.command("StartStopSwitch Alex");
		assertFalse(variables(alex).PlayerLogic);
	}

	@Test
	void timerCountsMinutesAndRestartsAfterMinuteFive() {
		MinecraftServer server = new MinecraftServer(), other = new MinecraftServer();
		WorldVariables timer = WorldVariables.get(server.level);
		// A minute takes 1201 ticks: 1201 from (0, 0) give (1, 0), and 5 × 1201 give (5, 0).
		tick(server, 1201);
		assertEquals(List.of(1.0, 0.0), List.of(timer.timeMin, timer.timeSec));
		assertEquals(0, WorldVariables.get(other.level).timeMin);
		tick(server, 4 * 1201);
		assertEquals(List.of(5.0, 0.0), List.of(timer.timeMin, timer.timeSec));
		// From minute 5 the next tick starts over at (0, 0).
		server.tick();
		assertEquals(List.of(0.0, 0.0), List.of(timer.timeMin, timer.timeSec));
	}

	@Test
	void countdownWarnsEveryPlayerAndRollsTheirNumbers() {
		MinecraftServer server = new MinecraftServer("Steve", "Alex");
		WorldVariables timer = WorldVariables.get(server.level);
		timer.timeMin = 4;
		timer.timeSec = 899;
		// 295 ticks take timeSec from 899 to 1194, before the minute ends, so five warnings are
		// out but not "Switching...".
		tick(server, 295);
		assertEquals(5, server.level.player("Alex").chat.size());
		while (timer.timeMin != 5)
			server.tick();
		for (ServerPlayer player : server.level.players) {
			assertEquals(List.of("15 seconds until switch", "5 seconds until switch", "3 seconds until switch", "2 seconds until switch", "1 second until switching", "Switching..."), player.chat);
			assertTrue(variables(player).PlayerNumber >= 1 && variables(player).PlayerNumber < 100);
		}
	}

	@Test
	void switchPicksTheModeByNumberAndReturnsToSurvival() {
		MinecraftServer server = new MinecraftServer("Survival", "Adventure", "Spectator", "Creative", "Out");
		// With PlayerLogic on, 76 gives survival, 75 adventure, 50 spectator and 25 creative; the
		// fifth player also has 25 but PlayerLogic off, so it stays in survival.
		double[] numbers = {76, 75, 50, 25, 25};
		for (int i = 0; i < numbers.length; i++) {
			variables(server.level.players.get(i)).PlayerLogic = i < 4;
			variables(server.level.players.get(i)).PlayerNumber = numbers[i];
		}
		WorldVariables timer = WorldVariables.get(server.level);
		timer.timeMin = 4;
		timer.timeSec = 1200;
		server.tick();
		assertEquals(List.of(GameType.SURVIVAL, GameType.ADVENTURE, GameType.SPECTATOR, GameType.CREATIVE, GameType.SURVIVAL), server.level.players.stream().map(player -> player.gameMode).toList());
		// creative, spectator and adventure come back after 200, 600 and 2400 ticks
		int[] delays = {0, 2400, 600, 200};
		int ticked = 0;
		for (int i = 3; i >= 1; i--) {
			ServerPlayer player = server.level.players.get(i);
			// Stops one tick short of the delay since the switch, e.g. 600 - 200 - 1 = 399 for
			// spectator, so the tick below is the 600th.
			tick(server, delays[i] - ticked - 1);
			assertTrue(player.gameMode != GameType.SURVIVAL);
			server.tick();
			assertEquals(GameType.SURVIVAL, player.gameMode);
			assertEquals(List.of((double) i, 600.0), List.of(timer.timeMin, timer.timeSec));
			assertEquals("Your gamemode is survival again", player.chat.get(2));
			ticked = delays[i];
		}
		assertEquals(List.of("Your gamemode is now survival"), server.level.players.get(0).chat);
		// 2 minutes is the 2400-tick delay: 2400 / 20 = 120 seconds.
		assertEquals(List.of("Your gamemode is now adventure", "Your gamemode will be set to survival in 2 minutes"), server.level.players.get(1).chat.subList(0, 2));
	}
}
