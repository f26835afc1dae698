// Stand-in for Minecraft's Level: one world whose chunks around spawn are loaded, and no others.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Level implements LevelAccessor {
	public static final BlockPos SPAWN = new BlockPos(0, 64, 0);
	private static final int LOADED_CHUNKS = 8;

	public boolean m_46805_(BlockPos pos) {
		return Math.abs((pos.m_123341_() >> 4) - (SPAWN.m_123341_() >> 4)) <= LOADED_CHUNKS && Math.abs((pos.m_123343_() >> 4) - (SPAWN.m_123343_() >> 4)) <= LOADED_CHUNKS;
	}
}
