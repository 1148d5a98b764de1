// Stand-in for Forge's ForgeGui: how high the left-hand bars already reach.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    public int leftHeight = 39;
}
