// Stand-in for Minecraft's Component: text, its style, and the parts appended to it.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class Component {
	private static final List<String> NAMED_COLORS = List.of("black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray", "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white");

	public record Style(String color, Boolean bold, Boolean italic, Boolean underlined, Component hover) {
		static final Style EMPTY = new Style(null, null, null, null, null);

		Style under(Style parent) {
			return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic, underlined != null ? underlined : parent.underlined, hover != null ? hover : parent.hover);
		}
	}

	private final String text;
	private final boolean translatable;
	public Style style = Style.EMPTY;
	public final List<Component> siblings = new ArrayList<>();

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		StringBuilder out = new StringBuilder(ownText());
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}

	private String ownText() {
		return translatable ? Language.get(text) : text;
	}

	public String describe() {
		StringBuilder out = new StringBuilder(getString());
		describe(out, Style.EMPTY);
		return out.toString();
	}

	private void describe(StringBuilder out, Style parent) {
		Style shown = style.under(parent);
		out.append(" | \"").append(ownText()).append('"').append(shown.color == null ? "" : " " + shown.color);
		out.append(Boolean.TRUE.equals(shown.bold) ? " bold" : "").append(Boolean.TRUE.equals(shown.italic) ? " italic" : "").append(Boolean.TRUE.equals(shown.underlined) ? " underlined" : "");
		out.append(shown.hover == null ? "" : " hover \"" + shown.hover.getString() + "\"");
		siblings.forEach(sibling -> sibling.describe(out, shown));
	}

	public static Component fromJson(String json) {
		try {
			JsonReader reader = new JsonReader(new StringReader(json));
			JsonElement element = new Gson().getAdapter(JsonElement.class).read(reader);
			if (reader.peek() != JsonToken.END_DOCUMENT)
				throw new JsonParseException("text after the JSON");
			return fromJson(element);
		} catch (IOException | IllegalStateException | UnsupportedOperationException e) {
			throw new JsonParseException(e.getMessage(), e);
		}
	}

	/**
	 * Only plain text, arrays and objects with text are read here; Minecraft also reads translate,
	 * score, selector, keybind and nbt components.
	 */
	private static Component fromJson(JsonElement json) {
		if (json.isJsonArray()) {
			if (json.getAsJsonArray().isEmpty())
				throw new JsonParseException("an empty array is no text");
			Component first = fromJson(json.getAsJsonArray().get(0));
			for (int i = 1; i < json.getAsJsonArray().size(); i++)
				first.siblings.add(fromJson(json.getAsJsonArray().get(i)));
			return first;
		}
		if (json.isJsonPrimitive())
			return m_237113_(json.getAsString());
		JsonObject object = json.getAsJsonObject();
		if (!object.has("text"))
			throw new JsonParseException("no text in " + object);
		Component component = m_237113_(object.get("text").getAsString());
		String color = object.has("color") ? object.get("color").getAsString() : null;
		// Only the value key of a show_text hover is read here; Minecraft also reads contents.
		JsonObject hover = object.has("hoverEvent") ? object.getAsJsonObject("hoverEvent") : new JsonObject();
		boolean showText = hover.has("value") && hover.has("action") && "show_text".equals(hover.get("action").getAsString());
		component.style = new Style(NAMED_COLORS.contains(color) || color != null && color.matches("#[0-9a-fA-F]{6}") ? color : null, flag(object, "bold"), flag(object, "italic"), flag(object, "underlined"), showText ? fromJson(hover.get("value")) : null);
		return component;
	}

	private static Boolean flag(JsonObject object, String name) {
		return object.has(name) ? object.get(name).getAsBoolean() : null;
	}
}
