// Stand-in for Minecraft's GuiGraphics: records what is drawn, one line each, instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int offsetX, offsetY;

	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void record(String what, int x, int y) {
		drawn.add(what + " at " + (offsetX + x) + "," + (offsetY + y));
	}

	/**
	 * Minecraft draws the texture; this stub records a line instead, marks a texture absent from
	 * the classpath as MISSING, and ignores u, v and the texture size.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		record("texture " + texture + (found ? "" : " (MISSING)") + " " + width + "x" + height, x, y);
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		record("label \"" + text.getString() + "\"", x, y);
	}
}
