/*
 * Mod entry point: the constructor passes the mod event bus to each registrar, whose deferred
 * entries are created only when the registry events fire later on that bus. At client setup, after
 * the registries are filled, the client-only subscriber binds the transformer menu type to its
 * screen factory.
 */
package net.evvenix.scythesmod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.evvenix.scythesmod.Item.ModCreativeModTab;
import net.evvenix.scythesmod.Item.ModItems;
import net.evvenix.scythesmod.block.ModBlock;
import net.evvenix.scythesmod.block.ModBlockEntities;
import net.evvenix.scythesmod.effect.ModEffects;
import net.evvenix.scythesmod.screen.FalceTransformerScreen;
import net.evvenix.scythesmod.screen.ModMenuTypes;

@Mod("scythesmod")
public class ScythesMod {
    public ScythesMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registra oggetti, blocchi, block entity, menu, effetti e la tab creativa
        ModItems.register(modEventBus);
        // This first call into ModBlock runs its static fields, which add the block items to
        // ModItems.ITEMS; that works after ModItems.register above, since items are read only when
        // the item registry event fires.
        ModBlock.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEffects.register(modEventBus);
        ModCreativeModTab.register(modEventBus);
    }

    @Mod.EventBusSubscriber(modid = "scythesmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Collega lo screen del trasformatore al suo menu
            MenuScreens.m_96206_(ModMenuTypes.FALCE_TRANSFORMER_MENU.get(), FalceTransformerScreen::new);
        }
    }
}
