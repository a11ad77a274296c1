/*
 * Sends a player four chat lines giving the minutes and seconds left before the next game-mode
 * switch, derived from the level's timeMin and timeSec counters.
 */
package net.mcreator.gamemodeswitcher.procedures;

import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetTimeProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("There are"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(4 - (GamemodeSwitcherModVariables.WorldVariables.get(world).timeMin) + " Minutes"), false);
		// timeSec counts ticks, 20 ticks per second
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("and " + (1200 - (GamemodeSwitcherModVariables.WorldVariables.get(world).timeSec)) / 20 + " Seconds"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("left until you switch"), false);
	}
}
