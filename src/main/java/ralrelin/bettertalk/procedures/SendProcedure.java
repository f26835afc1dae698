/*
 * Builds a chat line as a JSON text-component array and runs it as a "tellraw @a" command on the
 * server, so all players see it. The first part shows the entity's display name in angle brackets
 * in the name colour. The second holds the message with its colour, its bold, underlined and
 * italic flags, and a show_text hover. One overload reads these values from GUI widgets in a
 * guistate map and the other takes them as arguments; both pass each string through escapeJson
 * before insertion.
 */
package ralrelin.bettertalk.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SendProcedure {
	/**
	 * A missing map key falls back to an empty string or false. A present entry is cast to EditBox
	 * or Checkbox before its value is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null) {
			return;
		}
		// Nothing is sent unless world is a ServerLevel, because the command runs through that
		// level's server.
		if (world instanceof ServerLevel serverLevel) {
			String nameColor = escapeJson(guistate.containsKey("text:bettertalknamecolor") ? ((EditBox) guistate.get("text:bettertalknamecolor")).m_94155_() : "");
			String message = escapeJson(guistate.containsKey("text:bettertalksay") ? ((EditBox) guistate.get("text:bettertalksay")).m_94155_() : "");
			String textColor = escapeJson(guistate.containsKey("text:bettertalkcolor") ? ((EditBox) guistate.get("text:bettertalkcolor")).m_94155_() : "");
			boolean bold = guistate.containsKey("checkbox:bold") && ((Checkbox) guistate.get("checkbox:bold")).m_93840_();
			boolean underlined = guistate.containsKey("checkbox:Underlined") && ((Checkbox) guistate.get("checkbox:Underlined")).m_93840_();
			boolean italic = guistate.containsKey("checkbox:Italic") && ((Checkbox) guistate.get("checkbox:Italic")).m_93840_();
			String hoverText = escapeJson(guistate.containsKey("text:bettertalkhoverevent") ? ((EditBox) guistate.get("text:bettertalkhoverevent")).m_94155_() : "");
			StringBuilder jsonBuilder = new StringBuilder();
			jsonBuilder.append("[{\"text\":\"<");
			jsonBuilder.append(escapeJson(entity.m_5446_().getString()));
			jsonBuilder.append(">\",\"color\":\"");
			jsonBuilder.append(nameColor);
			jsonBuilder.append("\"},");
			jsonBuilder.append("{\"text\":\"");
			jsonBuilder.append(message);
			jsonBuilder.append("\",\"color\":\"");
			jsonBuilder.append(textColor);
			jsonBuilder.append("\",\"bold\":");
			jsonBuilder.append(bold);
			jsonBuilder.append(",\"underlined\":");
			jsonBuilder.append(underlined);
			jsonBuilder.append(",\"italic\":");
			jsonBuilder.append(italic);
			jsonBuilder.append(",\"hoverEvent\":{\"action\":\"show_text\", \"value\":\"");
			jsonBuilder.append(hoverText);
			jsonBuilder.append("\"}}]");
			// Runs the command from the entity's command source after m_81324_ and m_81325_(2) are
			// applied to it.
			serverLevel.m_7654_().m_129892_().m_230957_(entity.m_20203_().m_81324_().m_81325_(2), "tellraw @a " + jsonBuilder.toString());
		}
	}

	/**
	 * Example: a player named Ann, nameColor "gold", message "hi", textColor "red", bold true, the
	 * other flags false and hover "x" give
	 * [{"text":"<Ann>","color":"gold"},{"text":"hi","color":"red","bold":true,"underlined":false,"italic":false,"hoverEvent":{"action":"show_text",
	 * "value":"x"}}].
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String nameColor, String message, String textColor, boolean bold, boolean underlined, boolean italic, String hoverText) {
		if (entity == null) {
			return;
		}
		if (world instanceof ServerLevel serverLevel) {
			StringBuilder jsonBuilder = new StringBuilder();
			jsonBuilder.append("[{\"text\":\"<");
			jsonBuilder.append(escapeJson(entity.m_5446_().getString()));
			jsonBuilder.append(">\",\"color\":\"");
			jsonBuilder.append(escapeJson(nameColor));
			jsonBuilder.append("\"},");
			jsonBuilder.append("{\"text\":\"");
			jsonBuilder.append(escapeJson(message));
			jsonBuilder.append("\",\"color\":\"");
			jsonBuilder.append(escapeJson(textColor));
			jsonBuilder.append("\",\"bold\":");
			jsonBuilder.append(bold);
			jsonBuilder.append(",\"underlined\":");
			jsonBuilder.append(underlined);
			jsonBuilder.append(",\"italic\":");
			jsonBuilder.append(italic);
			jsonBuilder.append(",\"hoverEvent\":{\"action\":\"show_text\", \"value\":\"");
			jsonBuilder.append(escapeJson(hoverText));
			jsonBuilder.append("\"}}]");
			serverLevel.m_7654_().m_129892_().m_230957_(entity.m_20203_().m_81324_().m_81325_(2), "tellraw @a " + jsonBuilder.toString());
		}
	}

	// Escapes backslashes, quotes and control characters so the value stays inside its JSON string
	private static String escapeJson(String value) {
		// A null input returns null instead of an escaped string.
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			// Backslash and double quote get a preceding backslash, so He said "hi" becomes He
			// said \"hi\".
			if (c == '\\' || c == '"') {
				escaped.append('\\').append(c);
			} else if (c < 0x20 || c == 0x7f) {
				escaped.append(String.format("\\u%04x", (int) c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
