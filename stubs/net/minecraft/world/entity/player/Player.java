// Stand-in for Minecraft's Player: an inventory whose selected stack is the main hand, item cooldowns, chat, the open menu.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(name, level, 20);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        // Never creative here, where Minecraft's answers from the game mode.
        return false;
    }

    @Override
    public ItemStack m_21205_() {
        return inventory.m_8020_(inventory.selected);
    }

    @Override
    public void m_213846_(Component message) {
        m_9236_().record("chat to " + name + ": " + message.getString());
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
