// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public final Inventory inventory = new Inventory(this);

	protected Player(Level level, String name, BlockPos position) {
		super(level, name, position);
	}

	/**
	 * Abstract here; Minecraft's Player gives this method a body.
	 */
	public abstract void m_6915_();
}
