/*
 * Drives the Say and About screens through the stub client. start() builds a client as Steve
 * before each test, Main.play sends key presses, Play clicks and types into widgets found in each
 * menu's static guistate, and show() renders the open screen into a recording GuiGraphics whose
 * lines the tests match. The expected strings follow the stub formats and the fixed 427 by 240
 * stub GUI, so a change to either must be matched here.
 */
package ralrelin.bettertalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ralrelin.bettertalk.client.gui.About1Screen;
import ralrelin.bettertalk.client.gui.SayScreen;
import ralrelin.bettertalk.init.BettertalkModKeyMappings;
import ralrelin.bettertalk.world.inventory.About1Menu;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

/**
 * The Say and About screens.
 */
class ScreensTest {
	private Minecraft minecraft;
	private ServerPlayer steve;

	@BeforeEach
	void start() throws Exception {
		minecraft = Main.start("Steve");
		steve = minecraft.f_91074_.connection;
	}

	private List<String> show() {
		GuiGraphics graphics = new GuiGraphics();
		// The container screen draws its background before its widgets, which is why the tests
		// expect the texture line at index 0.
		minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	@Test
	void keyOpensSayScreenOncePerPressAndEscapeClosesIt() {
		Main.play(minecraft, "key 78");
		assertInstanceOf(SayScreen.class, minecraft.f_91080_);
		// Opening must create the server-side SayMenu as well as the client screen.
		assertInstanceOf(SayMenu.class, steve.containerMenu);
		// This second key must close both the client screen and the server-side menu.
		Main.play(minecraft, "key 256");
		assertNull(minecraft.f_91080_);
		assertNull(steve.containerMenu);
		// The key state is set down and released by hand, without a press the key mapping counts,
		// and the screen must stay closed; this is what keeps the screen to one opening per press.
		BettertalkModKeyMappings.BETTER_TALK.m_7249_(true);
		Main.play(minecraft, "key 256");
		BettertalkModKeyMappings.BETTER_TALK.m_7249_(true);
		BettertalkModKeyMappings.BETTER_TALK.m_7249_(false);
		assertNull(minecraft.f_91080_);
	}

	@Test
	void colourButtonsWriteTheirColours() {
		Main.play(minecraft, "key 78");
		EditBox color = (EditBox) SayMenu.guistate.get("text:bettertalkcolor");
		// Named colours are written as words and the rest as hex; the button name is passed as the
		// failure message, so a failing button is named in the report.
		Map.of("button_re", "red", "button_ye", "yellow", "button_go", "gold", "button_gr", "green", "button_bl", "blue", "button_bk", "black", "button_gy", "gray", "button_purple", "#5500ff", "button_orange", "#ff8200", "button_pink", "#ff00bf").forEach((button, colour) -> {
			Play.click(minecraft, SayMenu.guistate.get("button:" + button));
			assertEquals(colour, color.m_94155_(), button);
		});
	}

	@Test
	void aboutOpensAboutScreenWithLabelsAndQuitClosesIt() {
		Main.play(minecraft, "key 78");
		Play.click(minecraft, SayMenu.guistate.get("button:button_about"));
		assertInstanceOf(About1Screen.class, minecraft.f_91080_);
		assertInstanceOf(About1Menu.class, steve.containerMenu);
		List<String> drawn = show();
		// The About panel is 207 by 126, centred in the 427 by 240 stub GUI: (427 - 207) / 2 = 110
		// and (240 - 126) / 2 = 57.
		assertEquals("texture bettertalk:textures/screens/about_1.png 207x126 at 110,57", drawn.get(0));
		// Six labels must be drawn; labels whose text starts with "gui." are left out of the
		// count.
		assertEquals(6, drawn.stream().filter(line -> line.startsWith("label \"") && !line.startsWith("label \"gui.")).count());
		Play.click(minecraft, About1Menu.guistate.get("button:button_quit"));
		assertNull(minecraft.f_91080_);
		assertNull(steve.containerMenu);
	}

	@Test
	void sayScreenShowsEachHintUntilItsFieldHasText() {
		Main.play(minecraft, "key 78");
		List<String> drawn = show();
		// The Say panel is 354 by 177: (427 - 354) / 2 = 36 and, with integer division, (240 -
		// 177) / 2 = 31.
		assertEquals("texture bettertalk:textures/screens/say.png 354x177 at 36,31", drawn.get(0));
		// Four edit boxes start empty and show a hint without a dot, and three checkboxes start
		// unchecked.
		assertEquals(4, drawn.stream().filter(line -> line.matches("edit box \"\" hint \"[^.]+\" .*")).count());
		assertEquals(3, drawn.stream().filter(line -> line.startsWith("checkbox [ ] \"")).count());
		Play.type(minecraft, SayMenu.guistate.get("text:bettertalksay"), "hi");
		// Once the field holds text, it is drawn with no hint.
		assertTrue(show().contains("edit box \"hi\" 197x18 focused at 46,61"));
		// Two backspaces remove both letters of "hi", after which the field's hint must be drawn
		// again.
		Main.play(minecraft, "key 259");
		Main.play(minecraft, "key 259");
		assertTrue(show().contains("edit box \"\" hint \"Your message\" 197x18 focused at 46,61"));
	}
}
