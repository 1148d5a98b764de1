// Stand-in for Forge's NetworkHooks: opens a menu on both sides in one process, and its screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Container ids come from one static counter shared by all players, whereas Forge uses
        // each player's own container counter.
        int containerId = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.getInventory(), player);
        player.containerMenu = menu;
        FriendlyByteBuf data = new FriendlyByteBuf().writeBlockPos(pos);
        AbstractContainerMenu clientMenu = menu.menuType.create(containerId, player.getInventory(), data);
        Minecraft.m_91087_().setScreen(MenuScreens.create(menu.menuType, clientMenu, player.getInventory(), provider.m_5446_()));
    }
}
