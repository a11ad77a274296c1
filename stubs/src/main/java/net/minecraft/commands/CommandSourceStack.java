// Stand-in for the game's command source: level, position and entity (null from the console).
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, Entity m_81373_) {
}
