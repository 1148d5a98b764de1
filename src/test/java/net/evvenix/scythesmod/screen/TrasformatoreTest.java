/*
 * Before each test, opens a transformer placed at 0 64 -2 and keeps its block entity, then works
 * its menu through Main's put, take and shift commands. Slots are read straight from the player's
 * open menu: slot 0 holds essences, slot 1 the scythe to transform, and slots 2 to 7 one output
 * per scythe. The tests cover the shown costs, paying for an output, refusals, shift-moves, drops
 * on breaking, saving and loading, and what the screen draws.
 */
package net.evvenix.scythesmod.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.evvenix.scythesmod.Item.ModItems;
import net.evvenix.scythesmod.block.entity.FalceTransformerBlockEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrasformatoreTest {
    private final Main game = new Main();
    private FalceTransformerBlockEntity trasformatore;

    @BeforeEach
    void openTheTransformer() {
        game.run("setblock 0 64 -2 falci_block");
        game.run("use 0 64 -2");
        // The block entity is fetched after the use command, so the transformer has already been
        // placed and opened.
        trasformatore = (FalceTransformerBlockEntity) game.level.m_7702_(new BlockPos(0, 64, -2));
    }

    private ItemStack slot(int index) {
        return game.player.containerMenu.f_38839_.get(index).m_7993_();
    }

    @Test
    void openingShowsEachScytheWithItsCost() {
        assertInstanceOf(FalceTransformerScreen.class, game.minecraft.screen);
        List<Item> falci = List.of(ModItems.FALCE.get(), ModItems.FALCE_DEL_TEMPO.get(), ModItems.FALCE_DI_GHIACCIO.get(),
                ModItems.FALCE_BUCO_NERO.get(), ModItems.FALCE_DI_ANIMA.get(), ModItems.FALCE_DELL_ELETTRICITA.get());
        // costi runs parallel to falci: slot i + 2 shows falci[i] with cost costi[i], and every
        // output shows currentDamage 15.
        int[] costi = {12, 15, 8, 20, 25, 15};
        for (int i = 0; i < 6; i++) {
            assertSame(falci.get(i), slot(i + 2).m_41720_());
            assertEquals(costi[i], slot(i + 2).m_41783_().m_128451_("essenzeNecessarie"));
            assertEquals(15, slot(i + 2).m_41783_().m_128457_("currentDamage"));
        }
    }

    @Test
    void takingAnOutputPaysTheEssencesAndKeepsTheInputsLevel() {
        game.run("put 0 essenza_di_falce 20");
        game.run("put 1 falce");
        // The input is given level 3 and damage 18 after it is put in, to show that the output
        // copies these values from the input.
        slot(1).m_41784_().m_128405_("Potenziamento", 3);
        slot(1).m_41784_().m_128350_("currentDamage", 18);
        game.run("take 3");
        ItemStack held = game.player.m_21205_();
        assertSame(ModItems.FALCE_DEL_TEMPO.get(), held.m_41720_());
        assertEquals(3, held.m_41783_().m_128451_("Potenziamento"));
        assertEquals(18, held.m_41783_().m_128457_("currentDamage"));
        // Slot 3 is FALCE_DEL_TEMPO at cost 15, so 20 - 15 = 5 essences remain, both in slot 0 and
        // in the block entity's count, and the input is used up.
        assertEquals(5, slot(0).m_41613_());
        assertEquals(5, trasformatore.getEssenze());
        assertTrue(slot(1).m_41619_());
        assertFalse(game.run("shift 3").contains("error"));
    }

    @Test
    void anOutputIsRefusedWithTooFewEssencesNoInputOrTheSameScythe() {
        game.run("put 0 essenza_di_falce 20");
        // With no input, slot 2 is refused. With a falce in, slot 6 (FALCE_DI_ANIMA, cost 25) is
        // refused on 20 essences, and slot 2 is refused because it is the same scythe. Nothing is
        // charged for any of them.
        game.run("take 2");
        game.run("put 1 falce");
        game.run("take 6");
        game.run("take 2");
        assertTrue(game.player.m_21205_().m_41619_());
        assertEquals(20, slot(0).m_41613_());
        assertSame(ModItems.FALCE.get(), slot(1).m_41720_());
    }

    @Test
    void shiftClickMovesAnInputOutButNeverAnOutput() {
        game.run("put 1 falce_di_ghiaccio");
        game.run("shift 1");
        assertTrue(slot(1).m_41619_());
        // Shift-clicking the input sends it to inventory slot 8, while shift on output slot 4
        // leaves the scythe in place.
        assertSame(ModItems.FALCE_DI_GHIACCIO.get(), game.player.getInventory().m_8020_(8).m_41720_());
        game.run("shift 4");
        assertSame(ModItems.FALCE_DI_GHIACCIO.get(), slot(4).m_41720_());
    }

    @Test
    void breakingTheTransformerDropsItsInputs() {
        game.run("put 0 essenza_di_falce 4");
        game.run("put 1 falce_di_anima");
        // The menu is closed before mining, so the drops come from the block, not from the open
        // menu.
        game.run("close");
        String out = game.run("mine 0 64 -2");
        assertTrue(out.contains("dropped 4 scythesmod:essenza_di_falce at 0.0 64.0 -2.0"), out);
        assertTrue(out.contains("dropped 1 scythesmod:falce_di_anima"), out);
        // Only the inputs drop. The outputs shown in the menu are not real items.
        assertFalse(out.contains("dropped 1 scythesmod:falce_del_tempo"), out);
    }

    @Test
    void theEssenceCountAndTheInputsAreSavedAndLoaded() {
        trasformatore.setEssenze(7);
        game.run("put 1 falce_di_ghiaccio");
        // Main's reload saves each block entity to a tag and loads that tag into a new instance,
        // so this checks a full round trip.
        game.run("reload");
        FalceTransformerBlockEntity ricaricato = (FalceTransformerBlockEntity) game.level.m_7702_(new BlockPos(0, 64, -2));
        assertFalse(ricaricato == trasformatore);
        assertEquals(7, ricaricato.getEssenze());
        assertSame(ModItems.FALCE_DI_GHIACCIO.get(), ricaricato.getContainer().m_8020_(1).m_41720_());
        CompoundTag tag = ricaricato.m_187482_();
        // The essence count is saved under numEssenze.
        assertEquals(7, tag.m_128451_("numEssenze"));
    }

    @Test
    void theScreenDrawsCostsInWhiteOrInRedUnderAVeil() {
        game.run("put 0 essenza_di_falce 20");
        game.run("put 1 falce");
        String out = game.run("screen");
        assertTrue(out.contains("blit scythesmod:textures/gui/sfondocustom.png from 0,0 size 176x166 at 125.0,37.0"), out);
        assertTrue(out.contains("scythesmod:falce {Damage:0,ModalitaGhiaccio:0b} at 196.0,54.0 scale 1.5"), out);
        // 25 is FALCE_DI_ANIMA's cost, above the 20 essences held, so it is drawn red under a grey
        // fill. FALCE_BUCO_NERO's 20 is affordable and is drawn white.
        assertTrue(out.contains("fill #80808080 to 249.0,112.0 at 233.0,96.0\n  text \"25\" #FFFF0000"), out);
        assertTrue(out.contains("text \"20\" #FFFFFFFF"), out);
    }
}
