/*
 * Flips PlayerLogic on the player named by the command; a failed lookup is printed and the call
 * ends with nothing changed.
 */
package net.mcreator.gamemodeswitcher.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.mcreator.gamemodeswitcher.network.GamemodeSwitcherModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Switches the player named by the command's "name" argument on or off for the game mode switch.
 */
public class StartProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (entity == null)
			return;
		{
			// The value is read via orElse on a fresh default, so an entity without the capability
			// would give true, yet ifPresent below then writes nothing; for a player, false
			// becomes true and a second call gives false again.
			boolean _setval = !((entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GamemodeSwitcherModVariables.PlayerVariables())).PlayerLogic);
			entity.getCapability(GamemodeSwitcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerLogic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
