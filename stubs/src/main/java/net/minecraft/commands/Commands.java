// Stand-in for Minecraft's Commands: tellraw alone, for permission level 2 and up.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String[] words = command.split(" ", 3);
		try {
			if (words.length < 3 || !words[0].equals("tellraw") || source.permission < 2)
				throw new IllegalArgumentException("unknown command");
			// Only @a and exact player names are understood here; Minecraft has other selectors,
			// and its lookup by name ignores case.
			List<ServerPlayer> targets = words[1].equals("@a") ? server.players : server.players.stream().filter(player -> player.m_7755_().getString().equals(words[1])).toList();
			if (targets.isEmpty())
				throw new IllegalArgumentException("no player was found");
			Component message = Component.fromJson(words[2]);
			targets.forEach(player -> player.sendSystemMessage(message));
			return targets.size();
		} catch (RuntimeException e) {
			server.log("command of " + source.entity.m_7755_().getString() + " failed: " + command + ": " + e.getMessage());
			return 0;
		}
	}
}
