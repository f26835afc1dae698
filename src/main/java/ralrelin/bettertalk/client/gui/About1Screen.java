/*
 * Client screen for About1Menu that draws about_1.png as a 207 by 126 panel, six translated labels
 * and one quit button. The constructor copies the menu's world, coordinates and player. The
 * coordinates and player are used when the button is pressed: the press is sent to the server as
 * About1ButtonMessage and also handled on the client at once. The button is also stored in
 * About1Menu's static guistate map.
 */
package ralrelin.bettertalk.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import ralrelin.bettertalk.BettertalkMod;
import ralrelin.bettertalk.network.About1ButtonMessage;
import ralrelin.bettertalk.world.inventory.About1Menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class About1Screen extends AbstractContainerScreen<About1Menu> {
	/**
	 * Same map object as About1Menu.guistate, and static, so every About1Screen writes into one
	 * shared map.
	 */
	private final static HashMap<String, Object> guistate = About1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_quit;

	public About1Screen(About1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are used in m_7286_ as both the drawn size and the full texture size, so
		// a texture of any other size is stretched to 207 by 126.
		this.f_97726_ = 207;
		this.f_97727_ = 126;
	}

	private static final ResourceLocation texture = new ResourceLocation("bettertalk:textures/screens/about_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white, opaque shader color keeps the texture untinted, and blending lets its
		// transparent pixels show what lies below. Blending is switched off again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key. It calls m_6915_ on the client player and reports the key as
		// handled, so super never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates have no f_97735_ or f_97736_ added, unlike the button's. Colors are
		// ARGB ints written signed: -65536 is 0xFFFF0000, opaque red, and -12829636 is 0xFF3C3C3C,
		// dark gray.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_about"), 11, 9, -16777012, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_bettertalk_102"), 110, 9, -16750849, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_this_mod_is_completely_free"), 11, 27, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_this_is_the_authors_first_modul"), 11, 45, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_bilibili_sample_author"), 11, 63, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.bettertalk.about_1.label_please_do_not_copy_without_permi"), 11, 81, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button sits at offset 161, 99 with size 40 by 20, so it ends at 201, 119, inside the
		// 207 by 126 panel.
		button_quit = Button.m_253074_(Component.m_237115_("gui.bettertalk.about_1.button_quit"),
				e -> {
					// Button id 0 and the copied coordinates go to the server, and
					// handleButtonAction runs the same action on the client right away with the
					// same arguments.
					BettertalkMod.PACKET_HANDLER.sendToServer(new About1ButtonMessage(0, x, y, z));
					About1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 161, this.f_97736_ + 99, 40, 20).m_253136_();
		guistate.put("button:button_quit", button_quit);
		this.m_142416_(button_quit);
	}
}
