/*
 * Carries a key press (type and pressedms) from client to server and opens the Say menu there.
 * buffer and the FriendlyByteBuf constructor write and read type before pressedms, handler queues
 * pressAction with the sending player on the main thread, and registerMessage adds the class to
 * the mod's channel at common setup.
 */
package ralrelin.bettertalk.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import ralrelin.bettertalk.BettertalkMod;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Client-to-server packet sent when the BetterTalk key goes down; type 0 opens the Say screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BetterTalkMessage {
	private final int type;
	private final int pressedms;

	public BetterTalkMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type first and pressedms second, matching the order in buffer.
	 */
	public BetterTalkMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BetterTalkMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BetterTalkMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is the server-side player, which is what lets the ServerPlayer branch in
		// pressAction open the menu.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Opens the Say screen at the player's position; only a server-side player has a menu to open,
	 * so the client's own player does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// The position comes from the player, not from the packet, and becomes the opened menu's
		// x, y and z.
		BlockPos pos = entity.m_20183_();
		if (!entity.m_9236_().m_46805_(pos)) {
			return;
		}
		// Any type other than 0 does nothing.
		if (type == 0 && entity instanceof ServerPlayer player) {
			// The overload that takes pos also sends the position to the client, where its SayMenu
			// is built from it; the server's SayMenu instead gets the fresh buffer made in m_7208_
			// below.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Say");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// SayMenu reads a BlockPos from its buffer, so each call builds a new unpooled
					// buffer holding only pos; an empty buffer would leave nothing to read.
					return new SayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BettertalkMod.addNetworkMessage(BetterTalkMessage.class, BetterTalkMessage::buffer, BetterTalkMessage::new, BetterTalkMessage::handler);
	}
}
