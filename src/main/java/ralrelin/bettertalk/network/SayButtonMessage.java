/*
 * Carries a GUI button press from client to server, together with a block position and chat
 * styling values, and dispatches it there by button ID. registerMessage passes buffer as the
 * writer, the FriendlyByteBuf constructor as the reader and handler to
 * BettertalkMod.addNetworkMessage. On receipt, handler queues handleButtonAction for the sending
 * player. ID 0 sends the styled chat line through SendProcedure and 8 runs AboutProcedure. IDs 1
 * to 7 and 9 to 11 pass the shared SayMenu.guistate map to a colour procedure.
 */
package ralrelin.bettertalk.network;

import java.util.HashMap;
import java.util.function.Supplier;

import ralrelin.bettertalk.BettertalkMod;
import ralrelin.bettertalk.procedures.AboutProcedure;
import ralrelin.bettertalk.procedures.BlackProcedure;
import ralrelin.bettertalk.procedures.BlueProcedure;
import ralrelin.bettertalk.procedures.GoldProcedure;
import ralrelin.bettertalk.procedures.GrayProcedure;
import ralrelin.bettertalk.procedures.GreenProcedure;
import ralrelin.bettertalk.procedures.OrangeProcedure;
import ralrelin.bettertalk.procedures.PinkProcedure;
import ralrelin.bettertalk.procedures.PurpleProcedure;
import ralrelin.bettertalk.procedures.RedProcedure;
import ralrelin.bettertalk.procedures.SendProcedure;
import ralrelin.bettertalk.procedures.YellowProcedure;
import ralrelin.bettertalk.world.inventory.SayMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SayButtonMessage {
	/**
	 * Selects the action in handleButtonAction. Any value outside 0 to 11 does nothing.
	 */
	private final int buttonID;
	private final int x;
	private final int y;
	private final int z;
	private final String nameColor;
	private final String message;
	private final String textColor;
	private final boolean bold;
	private final boolean underlined;
	private final boolean italic;
	private final String hoverText;

	/**
	 * Reads in exactly the order buffer() writes: four ints, three strings, three booleans, then
	 * the hover string. Adding or reordering a field means changing both methods together, or
	 * every later field is misread.
	 */
	public SayButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.nameColor = buffer.m_130277_();
		this.message = buffer.m_130277_();
		this.textColor = buffer.m_130277_();
		this.bold = buffer.readBoolean();
		this.underlined = buffer.readBoolean();
		this.italic = buffer.readBoolean();
		this.hoverText = buffer.m_130277_();
	}

	public SayButtonMessage(int buttonID, int x, int y, int z, String nameColor, String message, String textColor, boolean bold, boolean underlined, boolean italic, String hoverText) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.nameColor = nameColor;
		this.message = message;
		this.textColor = textColor;
		this.bold = bold;
		this.underlined = underlined;
		this.italic = italic;
		this.hoverText = hoverText;
	}

	public static void buffer(SayButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_130070_(message.nameColor);
		buffer.m_130070_(message.message);
		buffer.m_130070_(message.textColor);
		buffer.writeBoolean(message.bold);
		buffer.writeBoolean(message.underlined);
		buffer.writeBoolean(message.italic);
		buffer.m_130070_(message.hoverText);
	}

	public static void handler(SayButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued to run on the main game thread rather than on the network thread.
		// The packet is marked handled right away, below.
		context.enqueueWork(() -> {
			// getSender gives the player whose client sent this packet, and handleButtonAction
			// reads the level from that player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z, message);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, SayButtonMessage message) {
		Level world = entity.m_9236_();
		HashMap guistate = SayMenu.guistate;
		// When the level check m_46805_ fails for the message's block position, no action runs for
		// any button ID.
		if (!world.m_46805_(new BlockPos(x, y, z))) {
			return;
		}
		// The tests are separate ifs, but each compares against a distinct value, so at most one
		// procedure runs per message.
		if (buttonID == 0) {
			// Uses the overload that takes the values carried in this message rather than reading
			// widgets from a map.
			SendProcedure.execute(world, x, y, z, entity, message.nameColor, message.message, message.textColor, message.bold, message.underlined, message.italic, message.hoverText);
		}
		if (buttonID == 1) {
			RedProcedure.execute(guistate);
		}
		if (buttonID == 2) {
			YellowProcedure.execute(guistate);
		}
		if (buttonID == 3) {
			GoldProcedure.execute(guistate);
		}
		if (buttonID == 4) {
			GreenProcedure.execute(guistate);
		}
		if (buttonID == 5) {
			BlueProcedure.execute(guistate);
		}
		if (buttonID == 6) {
			BlackProcedure.execute(guistate);
		}
		if (buttonID == 7) {
			GrayProcedure.execute(guistate);
		}
		if (buttonID == 8) {
			AboutProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			PurpleProcedure.execute(guistate);
		}
		if (buttonID == 10) {
			OrangeProcedure.execute(guistate);
		}
		if (buttonID == 11) {
			PinkProcedure.execute(guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup, so the codec and handler are registered on both client and server.
		BettertalkMod.addNetworkMessage(SayButtonMessage.class, SayButtonMessage::buffer, SayButtonMessage::new, SayButtonMessage::handler);
	}
}
