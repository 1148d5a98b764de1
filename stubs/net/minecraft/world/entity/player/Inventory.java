// Stand-in for Minecraft's Inventory: the player's 36 stacks, slot 0 selected.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    public boolean add(ItemStack stack) {
        // Only fills the first empty slot, while Minecraft first merges into matching stacks.
        for (int slot = 0; slot < m_6643_(); slot++) {
            if (m_8020_(slot).m_41619_()) {
                m_6836_(slot, stack);
                return true;
            }
        }
        return false;
    }
}
