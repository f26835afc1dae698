// Stand-in for Minecraft's Checkbox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height, message);
		this.selected = selected;
	}

	public boolean m_93840_() {
		return selected;
	}

	@Override
	public void onClick() {
		selected = !selected;
	}

	@Override
	public String toString() {
		// Gives a text form such as checkbox [x] "Name", where Minecraft's Checkbox draws itself.
		return "checkbox [" + (selected ? "x" : " ") + "] \"" + message.getString() + "\"";
	}
}
