/*
 * Runs the mod's chat on the stub client and server. start() builds a fresh client as Steve before
 * each test; the tests join Alex through the server, open the Say screen with key 78, fill and
 * click widgets found in SayMenu.guistate through Play, and then read each player's chat list. The
 * guistate keys used here must match the ones the screen stores.
 */
package ralrelin.bettertalk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ralrelin.bettertalk.network.SayButtonMessage;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * The welcome line, and Send to every player; no player is an operator.
 */
class ChatTest {
	private Minecraft minecraft;
	private ServerPlayer steve;

	@BeforeEach
	void start() throws Exception {
		minecraft = Main.start("Steve");
		// The ServerPlayer is reached from the client's player through connection, so chat sent to
		// Steve lands in steve.chat.
		steve = minecraft.f_91074_.connection;
	}

	@Test
	void joiningPlayerAloneIsWelcomed() {
		// Steve's count is taken before Alex joins, so the next check proves the welcome went only
		// to the player who joined.
		int steveHeard = steve.chat.size();
		ServerPlayer alex = steve.f_8924_.join("Alex");
		assertEquals(steveHeard, steve.chat.size());
		assertEquals(1, alex.chat.size());
		Component welcome = alex.chat.get(0);
		assertEquals("[ ", welcome.getString().substring(0, 2));
		assertEquals("gold", welcome.style.color());
		assertEquals("#009fff", welcome.siblings.get(0).style.color());
	}

	@Test
	void sendShowsStyledMessageToEveryPlayerAsTyped() {
		ServerPlayer alex = steve.f_8924_.join("Alex");
		// Key 78 is the code bound to the BetterTalk key mapping (see LoadTest), so this opens the
		// Say screen for Steve.
		Main.play(minecraft, "key 78");
		HashMap<String, Object> guistate = SayMenu.guistate;
		Play.type(minecraft, guistate.get("text:bettertalknamecolor"), "red");
		// Quotes and a backslash in the message and in the hover text must reach chat exactly as
		// typed.
		Play.type(minecraft, guistate.get("text:bettertalksay"), "say \"hi\" \\o/");
		Play.type(minecraft, guistate.get("text:bettertalkcolor"), "#00ff00");
		Play.type(minecraft, guistate.get("text:bettertalkhoverevent"), "a \"quote\" and \\");
		// The checkbox keys differ in case, "bold" but "Italic", and must match the screen's keys
		// exactly.
		Play.click(minecraft, guistate.get("checkbox:bold"));
		Play.click(minecraft, guistate.get("checkbox:Italic"));
		Play.click(minecraft, guistate.get("button:button_send"));
		for (ServerPlayer player : List.of(steve, alex)) {
			Component line = player.chat.get(player.chat.size() - 1);
			// The name sits in angle brackets with no space before the message; both Steve and
			// Alex must get the same last line.
			assertEquals("<Steve>say \"hi\" \\o/", line.getString());
			assertEquals("red", line.style.color());
			Component.Style message = line.siblings.get(0).style;
			// The expected style reuses the actual hover, so this equality checks the colour and
			// the three flags, and the next line checks the hover text.
			assertEquals(new Component.Style("#00ff00", true, true, false, message.hover()), message);
			assertEquals("a \"quote\" and \\", message.hover().getString());
		}
	}

	@Test
	void buttonsAtUnloadedPositionsAndUnknownIdsDoNothing() {
		Main.play(minecraft, "key 78");
		EditBox color = (EditBox) SayMenu.guistate.get("text:bettertalkcolor");
		int heard = steve.chat.size();
		// Three calls that must change nothing: buttons 0 and 1 at x 100000, which this test
		// treats as an unloaded position, and unknown id 12 at a loaded one.
		SayButtonMessage.handleButtonAction(steve, 0, 100000, 64, 0, new SayButtonMessage(0, 100000, 64, 0, "red", "far away", "red", false, false, false, ""));
		SayButtonMessage.handleButtonAction(steve, 1, 100000, 64, 0, null);
		SayButtonMessage.handleButtonAction(steve, 12, 0, 64, 0, new SayButtonMessage(12, 0, 64, 0, "red", "no such button", "red", false, false, false, ""));
		assertEquals(heard, steve.chat.size());
		assertEquals("", color.m_94155_());
		// The same button 1 at x 0 does act and writes red into the colour field, showing that the
		// earlier call was stopped by its position.
		SayButtonMessage.handleButtonAction(steve, 1, 0, 64, 0, null);
		assertEquals("red", color.m_94155_());
	}
}
