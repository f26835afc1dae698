// Stand-in for Minecraft's integrated server: one world, its players and their commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands = new Commands(this);

	public Commands m_129892_() {
		return commands;
	}

	/**
	 * A name already on the server is added again here; Minecraft disconnects the older login of
	 * that profile.
	 */
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(this, name);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void log(String line) {
		System.out.println("[server] " + line);
	}
}
