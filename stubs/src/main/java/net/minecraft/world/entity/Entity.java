// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private final String name;
	private final BlockPos position;

	public Entity(Level level, String name, BlockPos position) {
		this.level = level;
		this.name = name;
		this.position = position;
	}

	public Level m_9236_() {
		return level;
	}

	public BlockPos m_20183_() {
		return position;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	// The stand-in world has cheats off and no operators, so every entity's own level is 0.
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, 0);
	}
}
