// Stand-in for Minecraft's Item: what an item does by default, its durability and its name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getMaxStackSize() {
        return maxDamage > 0 ? 1 : 64;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public String getDescriptionId() {
        return "item." + toString().replace(':', '.');
    }

    public Component m_41466_() {
        return Component.m_237115_(getDescriptionId());
    }

    @Override
    public String toString() {
        return String.valueOf(Registry.of(Registries.ITEM).getKey(this));
    }

    public static class Properties {
        private int maxDamage;

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Fire resistance is ignored in this stub, unlike Minecraft, where such items survive fire
         * and lava as item entities.
         */
        public Properties m_41486_() {
            return this;
        }

        /**
         * The rarity is ignored here, unlike Minecraft, where it colours the item's name.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
