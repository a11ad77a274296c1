/*
 * Registers the argument-free GetTime command, which passes the executing level and entity to
 * GetTimeProcedureProcedure to report the time left in the switch cycle; Forge finds the static
 * handler through the class annotation.
 */
package net.mcreator.gamemodeswitcher.command;

import net.mcreator.gamemodeswitcher.procedures.GetTimeProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetTimeCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("GetTime").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity, such as the server console, fall back to Forge's fake
			// player for the level, so the procedure's null check does not stop the command.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			GetTimeProcedureProcedure.execute(world, entity);
			return 0;
		}));
	}
}
