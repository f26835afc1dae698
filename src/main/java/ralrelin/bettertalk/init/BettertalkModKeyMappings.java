/*
 * Defines a client-only key mapping that, on each new press, sends BetterTalkMessage(0, 0) to the
 * server and also runs BetterTalkMessage.pressAction locally for the client player. The mapping is
 * registered through the mod bus event, and a nested listener on the Forge bus calls m_90859_ on
 * it each client tick while f_91080_ is null.
 */
package ralrelin.bettertalk.init;

import ralrelin.bettertalk.BettertalkMod;
import ralrelin.bettertalk.network.BetterTalkMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BettertalkModKeyMappings {
	public static final KeyMapping BETTER_TALK = new KeyMapping("key.bettertalk.better_talk", 78, "key.categories.open") {
		// Holds the pressed state from the previous call, so the override can tell a new press
		// from a repeated one.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the transition to pressed. For calls with true, true, false, true, the
			// message is sent on the first and fourth calls only.
			if (this.isDownOld != isDown && isDown) {
				BettertalkMod.PACKET_HANDLER.sendToServer(new BetterTalkMessage(0, 0));
				BetterTalkMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BETTER_TALK);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				BETTER_TALK.m_90859_();
			}
		}
	}
}
