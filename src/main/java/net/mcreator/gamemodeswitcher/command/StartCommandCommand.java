/*
 * Registers the StartStopSwitch command, whose single entity argument is called name, and hands
 * the whole command context to StartProcedureProcedure so that procedure can read the argument
 * itself. Registration runs through the same Forge event as the GetTime command.
 */
package net.mcreator.gamemodeswitcher.command;

import net.mcreator.gamemodeswitcher.procedures.StartProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The bare literal has no executes handler, so under Brigadier typing StartStopSwitch
		// without a target is rejected as incomplete; the form with the argument is the only
		// runnable path.
		event.getDispatcher().register(Commands.m_82127_("StartStopSwitch")
				.then(Commands.m_82129_("name", EntityArgument.m_91449_()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					StartProcedureProcedure.execute(arguments);
					return 0;
				})));
	}
}
