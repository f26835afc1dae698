// Stand-in for Minecraft's client start: loads the mods, starts the integrated
// server, logs the player in, then plays the player's actions read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		List<String> options = Arrays.asList(args);
		int username = options.indexOf("--username") + 1;
		Minecraft minecraft = start(username > 0 && username < args.length ? args[username] : "Player");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			try {
				play(minecraft, line);
			} catch (RuntimeException e) {
				System.out.println("cannot do \"" + line + "\": " + e);
			}
		}
	}

	public static Minecraft start(String username) throws Exception {
		if (Minecraft.m_91087_() == null) {
			new Minecraft();
			ModLoader.load();
		}
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.setScreen(null);
		server = new MinecraftServer();
		minecraft.f_91074_ = new LocalPlayer(server.join(username));
		return minecraft;
	}

	public static void play(Minecraft minecraft, String line) {
		String[] action = line.trim().split(" ", 2);
		Screen screen = minecraft.f_91080_;
		switch (action[0]) {
			case "key" -> {
				int code = Integer.parseInt(action[1].trim());
				if (screen != null)
					screen.m_7933_(code, 0, 0);
				for (KeyMapping mapping : minecraft.keyMappings) {
					if (screen == null && mapping.key == code) {
						mapping.m_7249_(true);
						mapping.click();
						mapping.m_7249_(false);
					}
				}
			}
			case "type" -> action[1].chars().forEach(character -> screen.charTyped((char) character));
			case "click" -> {
				String[] at = action[1].trim().split(" +");
				screen.mouseClicked(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
			}
			case "show" -> {
				GuiGraphics graphics = new GuiGraphics();
				screen.m_88315_(graphics, 0, 0, 0);
				System.out.println("[show " + screen.getClass().getSimpleName() + "]");
				graphics.drawn.forEach(drawn -> System.out.println("  " + drawn));
			}
			case "join" -> server.join(action[1].trim());
			default -> System.out.println("unknown action: " + action[0] + " (key, type, click, show, join)");
		}
		// The client ticks once after each action line here, while Minecraft ticks on its own
		// timer, twenty times a second.
		minecraft.tick();
	}
}
