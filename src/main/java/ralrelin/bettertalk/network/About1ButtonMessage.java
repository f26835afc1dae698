/*
 * Carries an About-screen button press and a block position from client to server. The
 * FriendlyByteBuf constructor and buffer read and write four ints in one order, handler queues
 * handleButtonAction with the sending player, and registerMessage adds the class to the mod's
 * channel during common setup.
 */
package ralrelin.bettertalk.network;

import java.util.function.Supplier;

import ralrelin.bettertalk.BettertalkMod;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server packet for the About screen's buttons; button 0 is quit.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class About1ButtonMessage {
	private final int buttonID;
	private final int x;
	private final int y;
	private final int z;

	/**
	 * Reads in the order buffer writes, button id then x, y, z; changing one side alone misaligns
	 * every field after the change.
	 */
	public About1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public About1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(About1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(About1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action later on the main thread instead of the network thread that
		// received the packet; the packet is marked handled at once, before that work runs.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Every button is ignored unless m_46805_ holds for the sent position.
		if (!world.m_46805_(new BlockPos(x, y, z))) {
			return;
		}
		// Any id other than 0 passes the position check and then does nothing.
		if (buttonID == 0) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BettertalkMod.addNetworkMessage(About1ButtonMessage.class, About1ButtonMessage::buffer, About1ButtonMessage::new, About1ButtonMessage::handler);
	}
}
