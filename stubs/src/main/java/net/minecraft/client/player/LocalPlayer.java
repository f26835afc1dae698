// Stand-in for Minecraft's LocalPlayer: the client's player, joined to its server-side twin.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer connection;

	public LocalPlayer(ServerPlayer connection) {
		super(new Level(), connection.m_7755_().getString(), connection.m_20183_());
		this.connection = connection;
		connection.client = this;
	}

	@Override
	public void m_6915_() {
		connection.m_6915_();
	}
}
