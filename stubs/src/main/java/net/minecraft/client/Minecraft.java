// Stand-in for Minecraft's client: its player, its open screen and its key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	/**
	 * The GUI size is fixed at 427 by 240 in this stub, whereas Minecraft takes the scaled size
	 * from its window.
	 */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font font = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void setScreen(Screen screen) {
		if (f_91080_ != null)
			System.out.println("[screen] closed " + f_91080_.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen == null)
			return;
		screen.init(this, GUI_WIDTH, GUI_HEIGHT);
		System.out.println("[screen] opened " + screen.getClass().getSimpleName());
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		if (f_91080_ instanceof AbstractContainerScreen<?> screen)
			screen.m_181908_();
	}
}
