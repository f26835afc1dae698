/*
 * Opens the About menu for a player on the server. The double coordinates become one BlockPos,
 * which is written into a new buffer for the server's About1Menu and also passed to
 * NetworkHooks.openScreen, so the menus on both sides get the same position. Any entity that is
 * not a ServerPlayer is ignored.
 */
package ralrelin.bettertalk.procedures;

import io.netty.buffer.Unpooled;

import ralrelin.bettertalk.world.inventory.About1Menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Button 8; opens the About screen for a server-side player at the given position.
 */
public class AboutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof ServerPlayer player) {
			// This pos feeds both the server menu's buffer and openScreen, keeping the x, y, z of
			// both sides' About1Menu equal.
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("About1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new About1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
	}
}
