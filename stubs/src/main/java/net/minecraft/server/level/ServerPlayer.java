// Stand-in for Minecraft's ServerPlayer: its open menu, and the chat it receives.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final List<Component> chat = new ArrayList<>();
	public LocalPlayer client;
	public AbstractContainerMenu containerMenu;
	public int containerCounter;

	public ServerPlayer(MinecraftServer server, String name) {
		super(server.level, name, Level.SPAWN);
		this.f_8924_ = server;
	}

	@Override
	public void m_6915_() {
		// Set to null here; Minecraft calls removed on the old menu and sets containerMenu back to
		// the player's own inventory menu.
		containerMenu = null;
		if (client != null)
			Minecraft.m_91087_().setScreen(null);
	}

	public void sendSystemMessage(Component message) {
		chat.add(message);
		System.out.println("[chat " + m_7755_().getString() + "] " + message.describe());
	}
}
