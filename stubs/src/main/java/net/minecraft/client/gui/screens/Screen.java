// Stand-in for Minecraft's Screen: its widgets, their focus, clicks and typing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;

public class Screen {
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;
	public final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget widget : renderables)
			widget.m_88315_(graphics, mouseX, mouseY, partialTicks);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_280273_(GuiGraphics graphics) {
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	/**
	 * Here the first child under the point gets the click and the focus, and no mouse button is
	 * passed; Minecraft's Screen offers the click to each child's mouseClicked until one accepts
	 * it.
	 */
	public boolean mouseClicked(double mouseX, double mouseY) {
		for (AbstractWidget widget : children) {
			if (widget.isMouseOver(mouseX, mouseY)) {
				children.forEach(other -> other.setFocused(other == widget));
				widget.onClick();
				return true;
			}
		}
		return false;
	}

	public void charTyped(char character) {
		for (AbstractWidget widget : children) {
			if (widget.m_93696_() && widget instanceof EditBox box)
				box.m_94164_(String.valueOf(character));
		}
	}
}
