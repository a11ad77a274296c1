// Stand-in for the game's dedicated server: loads the mod as the loader does, ticks one level and runs typed commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	private static boolean modLoaded;
	/**
	 * One level here; the game's server holds several, each with its own saved data.
	 */
	public final ServerLevel level = new ServerLevel();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer(String... playerNames) {
		loadMod();
		for (String name : playerNames)
			level.players.add(new ServerPlayer(level, name));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	// Once per JVM, as the loader does: constructs the @Mod class and registers each
	// @Mod.EventBusSubscriber class found among the compiled classes.
	private static synchronized void loadMod() {
		if (modLoaded)
			return;
		modLoaded = true;
		try {
			Path root = Path.of(MinecraftServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
					if (type.isAnnotationPresent(Mod.class))
						type.getConstructor().newInstance();
					if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
						MinecraftForge.EVENT_BUS.register(type);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, level));
		for (ServerPlayer player : level.players)
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// "NAME command..." runs as that player, as typed in chat; any other line runs from the console.
	public void command(String line) {
		String[] words = line.split(" ", 2);
		ServerPlayer player = words.length > 1 ? level.player(words[0]) : null;
		try {
			// The source sits at the origin here; the game's player source carries the player's
			// position.
			dispatcher.execute(player == null ? line : words[1], new CommandSourceStack(level, new Vec3(0, 0, 0), player));
		} catch (CommandSyntaxException e) {
			if (player != null)
				player.m_5661_(Component.m_237113_(e.getMessage()), false);
			else
				System.out.println(e.getMessage());
		}
	}

	// The players named in args; 20 ticks a second; each line of standard input runs as a command
	// on the server's thread, and the server stops when the input ends.
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer(args);
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> thread.execute(() -> server.command(line)));
		thread.shutdown();
	}
}
