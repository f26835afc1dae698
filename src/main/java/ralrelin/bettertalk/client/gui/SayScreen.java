/*
 * Client screen for SayMenu where the player composes a chat message over say.png. It has four
 * text fields (message, its color, the name color and hover text), three style checkboxes, ten
 * color buttons, a send button and an about button. Every widget is put into SayMenu's static
 * guistate map, and the color buttons hand that map to their procedure classes. Send reads all
 * fields and checkboxes into one SayButtonMessage with id 0, while about sends id 8. The text
 * fields are drawn, ticked and given keys by hand in this class.
 */
package ralrelin.bettertalk.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import ralrelin.bettertalk.BettertalkMod;
import ralrelin.bettertalk.network.SayButtonMessage;
import ralrelin.bettertalk.procedures.BlackProcedure;
import ralrelin.bettertalk.procedures.BlueProcedure;
import ralrelin.bettertalk.procedures.GoldProcedure;
import ralrelin.bettertalk.procedures.GrayProcedure;
import ralrelin.bettertalk.procedures.GreenProcedure;
import ralrelin.bettertalk.procedures.OrangeProcedure;
import ralrelin.bettertalk.procedures.PinkProcedure;
import ralrelin.bettertalk.procedures.PurpleProcedure;
import ralrelin.bettertalk.procedures.RedProcedure;
import ralrelin.bettertalk.procedures.YellowProcedure;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SayScreen extends AbstractContainerScreen<SayMenu> {
	/**
	 * Same map object as SayMenu.guistate, and static, so all SayScreen instances write into one
	 * map. Each m_7856_ overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = SayMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These widget fields are null until m_7856_ assigns them. m_88315_, m_7933_ and m_181908_ use
	 * them directly and so rely on m_7856_ having run first.
	 */
	EditBox bettertalkcolor;
	EditBox bettertalksay;
	EditBox bettertalkhoverevent;
	EditBox bettertalknamecolor;
	Checkbox bold;
	Checkbox Italic;
	Checkbox Underlined;
	Button button_send;
	Button button_re;
	Button button_ye;
	Button button_go;
	Button button_gr;
	Button button_bl;
	Button button_bk;
	Button button_gy;
	Button button_about;
	Button button_purple;
	Button button_orange;
	Button button_pink;

	public SayScreen(SayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used in m_7286_ as both the drawn size and the texture size, so say.png is stretched to
		// 354 by 177.
		this.f_97726_ = 354;
		this.f_97727_ = 177;
	}

	private static final ResourceLocation texture = new ResourceLocation("bettertalk:textures/screens/say.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is background, super, the hand-drawn fields, then m_280072_, so each layer
		// paints over the one before.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The text fields are registered in m_7856_ with m_7787_, not with m_142416_ like the
		// buttons, and are drawn here by hand. A new field needs a line here as
		// well as in m_181908_.
		bettertalkcolor.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		bettertalksay.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		bettertalkhoverevent.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		bettertalknamecolor.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This is an untinted, blended draw of say.png over the whole 354 by 177 panel, with
		// blending switched off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW key 256) is checked before any field, so it calls m_6915_ on the client
		// player even while a field has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field takes the key and its answer is returned as is, so super's key handling
		// never runs while typing. Fields are checked in the order color, text, hover, name color,
		// and the first focused one wins.
		if (bettertalkcolor.m_93696_())
			return bettertalkcolor.m_7933_(key, b, c);
		if (bettertalksay.m_93696_())
			return bettertalksay.m_7933_(key, b, c);
		if (bettertalkhoverevent.m_93696_())
			return bettertalkhoverevent.m_7933_(key, b, c);
		if (bettertalknamecolor.m_93696_())
			return bettertalknamecolor.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each of the four fields gets m_94120_ once per tick, and a field left out here would
		// miss that call.
		bettertalkcolor.m_94120_();
		bettertalksay.m_94120_();
		bettertalkhoverevent.m_94120_();
		bettertalknamecolor.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels use panel-relative coordinates and sit 10 pixels above their buttons: label_red
		// at 51, 79 matches button_re at offset 51, 89, and the second row's labels at y 109 match
		// buttons at 119. Colors are signed ARGB, so -256 is 0xFFFFFF00 and -16777216 is
		// 0xFF000000.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_say"), 9, 9, -16737793, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_color"), 9, 49, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_text"), 9, 19, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_hoverevent"), 9, 139, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_pink"), 9, 79, -65345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_red"), 51, 79, -50116, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_orange"), 93, 79, -32256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_yellow"), 135, 79, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_green"), 9, 109, -12779776, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_gold1"), 177, 79, -9472, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_blue"), 51, 109, -12844801, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_purple"), 93, 109, -11206401, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_gray"), 135, 109, -14745600, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_black"), 177, 109, -16777216, false);
		// The name color label at 219, 119 sits just above the bettertalknamecolor field at offset
		// 220, 130.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.say.label_name_color"), 219, 119, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// All four fields follow one pattern: an anonymous EditBox whose m_94164_ and m_94192_
		// overrides call super and then set m_94167_. It gets the field's own translated name when
		// m_94155_ is empty and null otherwise. This field is at offset 10, 60, size 197 by 18.
		bettertalkcolor = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 60, 197, 18, Component.m_237115_("gui.bettertalk.say.bettertalkcolor")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkcolor").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkcolor").getString());
				else
					m_94167_(null);
			}
		};
		// Set once here because the field starts empty and the overrides only run on later calls.
		bettertalkcolor.m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkcolor").getString());
		bettertalkcolor.m_94199_(32767);
		// Registered under text: plus the field name; every widget below uses the same prefix
		// scheme of text:, button: and checkbox:.
		guistate.put("text:bettertalkcolor", bettertalkcolor);
		this.m_7787_(bettertalkcolor);
		// The message field is placed above the color field, at offset 10, 30, even though it is
		// created second.
		bettertalksay = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 30, 197, 18, Component.m_237115_("gui.bettertalk.say.bettertalksay")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalksay").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalksay").getString());
				else
					m_94167_(null);
			}
		};
		bettertalksay.m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalksay").getString());
		bettertalksay.m_94199_(32767);
		guistate.put("text:bettertalksay", bettertalksay);
		this.m_7787_(bettertalksay);
		// The hover field sits lowest, at offset 10, 150, under the hoverevent label at y 139.
		bettertalkhoverevent = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 150, 197, 18, Component.m_237115_("gui.bettertalk.say.bettertalkhoverevent")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkhoverevent").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkhoverevent").getString());
				else
					m_94167_(null);
			}
		};
		bettertalkhoverevent.m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalkhoverevent").getString());
		bettertalkhoverevent.m_94199_(32767);
		guistate.put("text:bettertalkhoverevent", bettertalkhoverevent);
		this.m_7787_(bettertalkhoverevent);
		// A narrower field in the right column: offset 220, 130 with width 118, ending at 338
		// inside the 354-wide panel.
		bettertalknamecolor = new EditBox(this.f_96547_, this.f_97735_ + 220, this.f_97736_ + 130, 118, 18, Component.m_237115_("gui.bettertalk.say.bettertalknamecolor")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalknamecolor").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalknamecolor").getString());
				else
					m_94167_(null);
			}
		};
		bettertalknamecolor.m_94167_(Component.m_237115_("gui.bettertalk.say.bettertalknamecolor").getString());
		bettertalknamecolor.m_94199_(32767);
		guistate.put("text:bettertalknamecolor", bettertalknamecolor);
		this.m_7787_(bettertalknamecolor);
		// Everything is read when the button is pressed, not when it is built, so the checkboxes
		// created later in this method are assigned by then. Button id 0. The message's argument
		// order puts underlined before italic, unlike the checkbox creation order here. The button
		// sits at offset 303, 151, 42 by 20, ending at 345, 171.
		button_send = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_send"), e -> {
			// The fields go out as typed; SendProcedure escapes them for the JSON text.
			String 名字颜色 = bettertalknamecolor.m_94155_();
			String 内容 = bettertalksay.m_94155_();
			String 颜色 = bettertalkcolor.m_94155_();
			boolean 加粗 = bold.m_93840_();
			boolean 下划线 = Underlined.m_93840_();
			boolean 斜体 = Italic.m_93840_();
			String 悬停事件 = bettertalkhoverevent.m_94155_();
			BettertalkMod.PACKET_HANDLER.sendToServer(new SayButtonMessage(0, x, y, z, 名字颜色, 内容, 颜色, 加粗, 下划线, 斜体, 悬停事件));
		}).m_252987_(this.f_97735_ + 303, this.f_97736_ + 151, 42, 20).m_253136_();
		// Every button is both put in guistate and added with m_142416_. The map is what the color
		// procedures receive.
		guistate.put("button:button_send", button_send);
		this.m_142416_(button_send);
		// Color buttons form two rows of five with a 42-pixel step in x: pink, red, orange, yellow
		// and gold at y 89, and green, blue, purple, gray and black at y 119. Each only calls its
		// procedure with guistate and sends nothing to the server from here.
		button_re = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_re"), e -> {
			RedProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 89, 31, 20).m_253136_();
		guistate.put("button:button_re", button_re);
		this.m_142416_(button_re);
		button_ye = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_ye"), e -> {
			YellowProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 89, 31, 20).m_253136_();
		guistate.put("button:button_ye", button_ye);
		this.m_142416_(button_ye);
		button_go = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_go"), e -> {
			GoldProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 89, 31, 20).m_253136_();
		guistate.put("button:button_go", button_go);
		this.m_142416_(button_go);
		// Green is 32 wide, one more than the other color buttons.
		button_gr = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_gr"), e -> {
			GreenProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 119, 32, 20).m_253136_();
		guistate.put("button:button_gr", button_gr);
		this.m_142416_(button_gr);
		button_bl = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_bl"), e -> {
			BlueProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 119, 31, 20).m_253136_();
		guistate.put("button:button_bl", button_bl);
		this.m_142416_(button_bl);
		button_bk = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_bk"), e -> {
			BlackProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 119, 31, 20).m_253136_();
		guistate.put("button:button_bk", button_bk);
		this.m_142416_(button_bk);
		button_gy = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_gy"), e -> {
			GrayProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 119, 31, 20).m_253136_();
		guistate.put("button:button_gy", button_gy);
		this.m_142416_(button_gy);
		button_about = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_about"), e -> {
			// Id 8 goes out with empty strings and false flags, so none of the form's contents
			// travel with it.
			BettertalkMod.PACKET_HANDLER.sendToServer(new SayButtonMessage(8, x, y, z, "", "", "", false, false, false, ""));
		}).m_252987_(this.f_97735_ + 303, this.f_97736_ + 9, 42, 20).m_253136_();
		guistate.put("button:button_about", button_about);
		this.m_142416_(button_about);
		button_purple = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_purple"), e -> {
			PurpleProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 93, this.f_97736_ + 119, 31, 20).m_253136_();
		guistate.put("button:button_purple", button_purple);
		this.m_142416_(button_purple);
		button_orange = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_orange"), e -> {
			OrangeProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 93, this.f_97736_ + 89, 31, 20).m_253136_();
		guistate.put("button:button_orange", button_orange);
		this.m_142416_(button_orange);
		button_pink = Button.m_253074_(Component.m_237115_("gui.bettertalk.say.button_pink"), e -> {
			PinkProcedure.execute(guistate);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 89, 31, 20).m_253136_();
		guistate.put("button:button_pink", button_pink);
		this.m_142416_(button_pink);
		// The three checkboxes share x 219 at y 29, 59 and 89, are 20 by 20, and all start
		// unchecked.
		bold = new Checkbox(this.f_97735_ + 219, this.f_97736_ + 29, 20, 20, Component.m_237115_("gui.bettertalk.say.bold"), false);
		guistate.put("checkbox:bold", bold);
		this.m_142416_(bold);
		Italic = new Checkbox(this.f_97735_ + 219, this.f_97736_ + 59, 20, 20, Component.m_237115_("gui.bettertalk.say.Italic"), false);
		guistate.put("checkbox:Italic", Italic);
		this.m_142416_(Italic);
		Underlined = new Checkbox(this.f_97735_ + 219, this.f_97736_ + 89, 20, 20, Component.m_237115_("gui.bettertalk.say.Underlined"), false);
		guistate.put("checkbox:Underlined", Underlined);
		this.m_142416_(Underlined);
	}
}
