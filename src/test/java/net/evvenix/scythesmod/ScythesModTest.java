/*
 * Checks what mod loading leaves behind: registry entries and their classes, the transformer block
 * entity's valid blocks, and the screen that opens for the transformer. It also checks the
 * creative tab's name and the exact order of its entries, and the first tooltip line of every
 * scythe before and after it gains a level. Each test runs on a fresh game from Main, whose
 * constructor loads the mods.
 */
package net.evvenix.scythesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.evvenix.scythesmod.Item.ModCreativeModTab;
import net.evvenix.scythesmod.Item.ModItems;
import net.evvenix.scythesmod.Item.custom.FalceItem;
import net.evvenix.scythesmod.block.ModBlock;
import net.evvenix.scythesmod.block.ModBlockEntities;
import net.evvenix.scythesmod.block.custom.FalciTransformerBlock;
import net.evvenix.scythesmod.block.custom.InvisibleRedstonePower;
import net.evvenix.scythesmod.effect.EletricEffect;
import net.evvenix.scythesmod.effect.FrozingEffect;
import net.evvenix.scythesmod.effect.ModEffects;
import net.evvenix.scythesmod.screen.FalceTransformerScreen;
import net.evvenix.scythesmod.screen.ModMenuTypes;
import org.junit.jupiter.api.Test;

class ScythesModTest {
    private final Main game = new Main();

    @Test
    void loadingRegistersEverythingAndBindsTheScreen() {
        assertInstanceOf(FalceItem.class, ModItems.FALCE.get());
        assertInstanceOf(FalciTransformerBlock.class, ModBlock.FALCI_BLOCK.get());
        assertInstanceOf(InvisibleRedstonePower.class, ModBlock.INVISIBLE_REDSTONE_POWER.get());
        // The time block has no field in ModItems, so its item is looked up by id and must be a
        // BlockItem.
        assertInstanceOf(BlockItem.class, Registry.of(Registries.ITEM).get(new ResourceLocation("scythesmod:time_block")));
        // The block entity type must accept FALCI_BLOCK, or the transformer block could not hold
        // its entity.
        assertTrue(ModBlockEntities.ENTITY_FALCE.get().validBlocks.contains(ModBlock.FALCI_BLOCK.get()));
        assertInstanceOf(FrozingEffect.class, ModEffects.FREEZING.get());
        assertInstanceOf(EletricEffect.class, ModEffects.ELETRIC.get());
        assertEquals(ModMenuTypes.FALCE_TRANSFORMER_MENU.get(), Registry.of(Registries.MENU).get(new ResourceLocation("scythesmod:falce_transformer_menu")));
        assertEquals(ModCreativeModTab.PRIMA_TAB.get(), Registry.of(Registries.f_279569_).get(new ResourceLocation("scythesmod:prima_tab")));

        game.run("setblock 0 64 -2 falci_block");
        // Using the placed block opens the screen through the client in Main, so the binding made
        // at load time is exercised from end to end.
        game.run("use 0 64 -2");
        assertInstanceOf(FalceTransformerScreen.class, game.minecraft.screen);
    }

    @Test
    void theCreativeTabListsItsEntriesInOrder() {
        assertEquals("Scythes", ModCreativeModTab.PRIMA_TAB.get().getDisplayName().getString());
        // The stacks are mapped to items, and List.equals compares them position by position, so a
        // different order fails.
        List<Item> entries = ModCreativeModTab.PRIMA_TAB.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(List.of(ModItems.FALCE.get(), ModItems.FALCE_DI_GHIACCIO.get(), ModItems.FALCE_DI_ANIMA.get(), ModItems.FALCE_DEL_TEMPO.get(),
                ModItems.FALCE_BUCO_NERO.get(), ModItems.FALCE_DELL_ELETTRICITA.get(), ModItems.ESSENZA_DI_FALCE.get(), ModBlock.FALCI_BLOCK.get().asItem()), entries);
    }

    @Test
    void everyScytheTooltipShowsItsDescriptionThenItsLevel() {
        for (Item falce : List.of(ModItems.FALCE.get(), ModItems.FALCE_DI_GHIACCIO.get(), ModItems.FALCE_DI_ANIMA.get(),
                ModItems.FALCE_DEL_TEMPO.get(), ModItems.FALCE_BUCO_NERO.get(), ModItems.FALCE_DELL_ELETTRICITA.get())) {
            ItemStack stack = falce.m_7968_();
            String description = tooltip(stack);
            // The first line must be real text, not a key left untranslated under scythesmod., and
            // must show no level on a stack that has no tag.
            assertTrue(!description.startsWith("scythesmod.") && !description.contains("Potenziamento"), description);
            // With Potenziamento at 2, the same first line must gain ", Potenziamento 2". The
            // level is appended to the description, not put on a line of its own.
            stack.m_41784_().m_128405_("Potenziamento", 2);
            assertEquals(description + ", Potenziamento 2", tooltip(stack));
        }
    }

    /**
     * Returns only the first tooltip line, and throws if the item adds no lines.
     */
    private String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, game.level, lines, TooltipFlag.NORMAL);
        return lines.get(0).getString();
    }
}
