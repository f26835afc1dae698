/*
 * Sets the EditBox stored under "text:bettertalkcolor" to a fixed string. It does nothing if the
 * map is null or that entry is missing or not an EditBox.
 */
package ralrelin.bettertalk.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;

public class OrangeProcedure {
	public static void execute(HashMap guistate) {
		if (guistate == null) {
			return;
		}
		if (guistate.get("text:bettertalkcolor") instanceof EditBox editBox) {
			editBox.m_94144_("#ff8200");
		}
	}
}
