package ralrelin.bettertalk;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.main.Main;

/**
 * The player's clicks and typing, played on the stand-in client as its console plays them.
 */
final class Play {
	static void click(Minecraft minecraft, Object widget) {
		AbstractWidget at = (AbstractWidget) widget;
		Main.play(minecraft, "click " + (at.x + 1) + " " + (at.y + 1));
	}

	static void type(Minecraft minecraft, Object field, String text) {
		click(minecraft, field);
		Main.play(minecraft, "type " + text);
	}
}
