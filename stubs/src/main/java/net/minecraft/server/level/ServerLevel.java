// Stand-in for the game's server level: its players and its saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	public final List<ServerPlayer> players = new ArrayList<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public ServerPlayer player(String name) {
		return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
	}
}
