/*
 * Starts the stub client once and checks that loading the mod wired it up: both menu types are in
 * the registry under their ids, the three message classes hold channel ids 0 to 2, the client has
 * the BetterTalk key mapping on code 78, and a screen is registered for each menu type.
 */
package ralrelin.bettertalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ralrelin.bettertalk.init.BettertalkModKeyMappings;
import ralrelin.bettertalk.init.BettertalkModMenus;
import ralrelin.bettertalk.network.About1ButtonMessage;
import ralrelin.bettertalk.network.BetterTalkMessage;
import ralrelin.bettertalk.network.SayButtonMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's loader joins every part of the mod.
 */
class LoadTest {
	@Test
	void loadingRegistersMenusMessagesKeyAndScreens() throws Exception {
		Minecraft minecraft = Main.start("Steve");
		// assertSame requires the registry to hold the very object behind the mod's registry
		// entry, not just an equal one.
		assertSame(BettertalkModMenus.SAY.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("bettertalk:say")));
		assertSame(BettertalkModMenus.ABOUT_1.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("bettertalk:about_1")));
		List<Integer> ids = List.of(SayButtonMessage.class, About1ButtonMessage.class, BetterTalkMessage.class).stream().map(BettertalkMod.PACKET_HANDLER::indexOf).toList();
		// Compared as a set, since each id follows the order in which the common-setup handlers
		// ran, which this test does not fix.
		assertEquals(Set.of(0, 1, 2), new HashSet<>(ids));
		assertTrue(minecraft.keyMappings.contains(BettertalkModKeyMappings.BETTER_TALK));
		assertEquals("key.bettertalk.better_talk", BettertalkModKeyMappings.BETTER_TALK.name);
		// ChatTest and ScreensTest open the Say screen by sending this same code as "key 78".
		assertEquals(78, BettertalkModKeyMappings.BETTER_TALK.key);
		assertTrue(MenuScreens.isRegistered(BettertalkModMenus.SAY.get()));
		assertTrue(MenuScreens.isRegistered(BettertalkModMenus.ABOUT_1.get()));
	}
}
