// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.containerMenu != null)
			player.m_6915_();
		AbstractContainerMenu menu = provider.m_7208_(++player.containerCounter, player.inventory, player);
		player.containerMenu = menu;
		if (player.client == null)
			return;
		// The client makes its own menu from the type, with the position as the extra data.
		Inventory inventory = player.client.inventory;
		AbstractContainerMenu clientMenu = menu.menuType.create(menu.containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		Minecraft.m_91087_().setScreen(MenuScreens.create(menu.menuType, clientMenu, inventory, provider.m_5446_()));
	}
}
