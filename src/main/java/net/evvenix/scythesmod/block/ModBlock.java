/*
 * Declares the mod's blocks in one deferred block register under the scythesmod namespace. Each
 * block goes through registerBlock, which also queues a BlockItem with the same name in
 * ModItems.ITEMS, so every block here can be held as an item. Nothing is created until register
 * has attached BLOCKS to the mod bus and the registry events fire.
 */
package net.evvenix.scythesmod.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.evvenix.scythesmod.Item.ModItems;
import net.evvenix.scythesmod.block.custom.FalciTransformerBlock;
import net.evvenix.scythesmod.block.custom.InvisibleRedstonePower;

public class ModBlock {
    // DeferredRegister per i blocchi
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "scythesmod");

    public static final RegistryObject<Block> FALCI_BLOCK = registerBlock("falci_block",
            () -> new FalciTransformerBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> TIME_BLOCK = registerBlock("time_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> INVISIBLE_REDSTONE_POWER = registerBlock("invisible_redstone_power",
            () -> new InvisibleRedstonePower(BlockBehaviour.Properties.m_284310_()));

    // Registra il blocco e il suo BlockItem con lo stesso nome
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> blocco = BLOCKS.register(name, block);
        // blocco.get() runs only inside the supplier, when the item registry fills; Forge fills
        // blocks before items, so the block exists by then, whereas calling get() here directly
        // would fail.
        ModItems.ITEMS.register(name, () -> new BlockItem(blocco.get(), new Item.Properties()));
        return blocco;
    }

    // Metodo per registrare i blocchi
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
