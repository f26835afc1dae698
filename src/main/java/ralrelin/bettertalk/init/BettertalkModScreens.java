/*
 * During client setup, links the SAY and ABOUT_1 menu types to their screen constructors. This
 * lets a menu of each type open its matching screen on the client.
 */
package ralrelin.bettertalk.init;

import ralrelin.bettertalk.client.gui.About1Screen;
import ralrelin.bettertalk.client.gui.SayScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BettertalkModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued with enqueueWork because setup events may run off the main thread. The
		// RegistryObject get() calls also need the menu types to be registered by this point.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BettertalkModMenus.SAY.get(), SayScreen::new);
			MenuScreens.m_96206_(BettertalkModMenus.ABOUT_1.get(), About1Screen::new);
		});
	}
}
