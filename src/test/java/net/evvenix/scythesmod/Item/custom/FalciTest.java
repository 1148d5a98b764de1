/*
 * Drives each scythe through the console game in Main and checks the blocks, effects, health and
 * printed output that result. JUnit makes a new test instance for each test method, so every test
 * gets its own game. The helpers wrap console commands: spawn runs a spawn command and returns the
 * newest entity, block reads back one position, and tickUntil advances the game one tick at a
 * time. Use tests click block 0 63 -1, or 0 63 -8 for the time scythe. Attack tests name the
 * target, and Main always passes the player as the attacker.
 */
package net.evvenix.scythesmod.Item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.evvenix.scythesmod.Item.ModItems;
import net.evvenix.scythesmod.block.ModBlock;
import net.evvenix.scythesmod.block.entity.FalceTransformerBlockEntity;
import net.evvenix.scythesmod.effect.ModEffects;
import org.junit.jupiter.api.Test;

class FalciTest {
    private final Main game = new Main();

    private Mob spawn(String name, double x, double y, double z) {
        // Main's constructor adds the player first and the spawn command appends each mob, so the
        // last list entry is the one just spawned. An ender_dragon still casts to Mob because Main
        // builds it as an EnderDragon, which it stores as a Mob.
        game.run("spawn " + name + " " + x + " " + y + " " + z);
        return (Mob) game.level.entities.get(game.level.entities.size() - 1);
    }

    private Block block(int x, int y, int z) {
        return game.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private void tickUntil(java.util.function.BooleanSupplier done, int maxTicks) {
        // The condition is checked before each tick, so no tick runs if it already holds. The loop
        // gives up silently at maxTicks and leaves the caller's next assert to fail, and each tick
        // costs a 50 ms sleep in Main.
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
            game.run("tick 1");
        }
    }

    @Test
    void fireUseRaisesBurningNetherrackOnceAndSparesBedrock() {
        game.run("setblock 0 63 -4 bedrock");
        game.run("give falce");
        // The output is kept because Main folds repeated world changes into one line with an xN
        // count, so 25 flame particles and 5 explosions are each matched as a single line.
        String out = game.run("use 0 63 -1");
        assertSame(Blocks.f_50752_, block(0, 63, -4));
        // Four positions on the z -4 and z -3 rows must change to f_50134_ with f_50083_ on top,
        // while the bedrock set at 0 63 -4 stays as it was.
        for (int[] p : new int[][]{{-1, 63, -4}, {1, 63, -4}, {-2, 63, -3}, {2, 63, -3}}) {
            assertSame(Blocks.f_50134_, block(p[0], p[1], p[2]));
            assertSame(Blocks.f_50083_, block(p[0], p[1] + 1, p[2]));
        }
        assertTrue(out.contains("particle minecraft:flame x25") && out.contains("explosion 2.0 at 2.0 63.0 -3.0 x5"), out);
        assertTrue(game.player.m_21023_(MobEffects.f_19607_) && game.player.m_21023_(MobEffects.f_19591_));

        // Stone placed at one of the raised positions must survive a second use, so the raise does
        // not repeat over earlier work.
        game.run("setblock 1 63 -4 stone");
        game.run("use 0 63 -1");
        assertSame(Blocks.STONE, block(1, 63, -4));
    }

    @Test
    void fireAttackHurtsAndBurns() {
        Mob zombie = spawn("zombie", 0, 64, -4);
        game.run("give falce");
        game.run("attack zombie");
        // A spawned mob starts with m_21223_ at 20 (EffettiTest checks this), so the hit took 15,
        // and it also set 100 fire ticks.
        assertEquals(5, zombie.m_21223_());
        assertEquals(100, zombie.fireTicks);
    }

    @Test
    void aMobAttackerDealsMobDamage() {
        Mob target = spawn("zombie", 0, 64, -4);
        Mob attacker = spawn("skeleton", 0, 64, -3);
        ItemStack falce = ModItems.FALCE_DELL_ELETTRICITA.get().m_7968_();
        // Calling m_7579_ directly bypasses the attack command, whose attacker is always the
        // player, so a skeleton can be passed as the source of the damage.
        falce.m_41720_().m_7579_(falce, target, attacker);
        assertEquals("mob", target.lastDamageSource.type());
        assertSame(attacker, target.lastDamageSource.attacker());
    }

    @Test
    void iceUseFreezesMobsNearAndAttackFreezesAndKnocksBack() {
        Mob zombie = spawn("zombie", 0, 64, -4);
        game.run("give falce_di_ghiaccio");
        game.run("use 0 63 -1");
        assertSame(Blocks.f_50354_, block(0, 63, -4));
        assertSame(Blocks.f_152499_, block(0, 64, -4));
        // The use leaves FREEZING at amplifier 0, and the attack that follows leaves it at 1,
        // along with an upward velocity of 0.4.
        assertEquals(0, zombie.effects.get(ModEffects.FREEZING.get()).getAmplifier());

        game.run("attack zombie");
        assertEquals(1, zombie.effects.get(ModEffects.FREEZING.get()).getAmplifier());
        assertEquals(0.4, zombie.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void soulsCollectedWhileSneakingAddToTheNextHit() {
        Mob zombie = spawn("zombie", 0, 64, -3);
        game.run("give falce_di_anima");
        // With sneaking on, Main's use skips the block's own use and goes straight to the held
        // scythe.
        game.run("sneak on");
        game.run("use 0 63 -1");
        // One zombie within reach at 0 64 -3 gives one collected soul, stored under animeRaccolte
        // on the held stack's tag.
        assertEquals(1, game.player.m_21205_().m_41783_().m_128451_("animeRaccolte"));
        assertTrue(zombie.m_21023_(MobEffects.f_19597_) && zombie.m_21023_(MobEffects.f_19613_) && game.player.m_21023_(MobEffects.f_19619_));

        game.run("attack zombie");
        assertEquals(4, zombie.m_21223_());
        // After the hit the count is back to 0, so a single attack spends every collected soul.
        assertEquals(0, game.player.m_21205_().m_41783_().m_128451_("animeRaccolte"));
        assertEquals(60, zombie.fireTicks);
    }

    @Test
    void soulModeRaisesSoulSandAndSoulFire() {
        game.run("give falce_di_anima");
        game.run("use 0 63 -1");
        assertSame(Blocks.f_50135_, block(0, 63, -4));
        assertSame(Blocks.f_50084_, block(0, 64, -4));
        assertTrue(game.player.m_21023_(MobEffects.f_19607_));
    }

    @Test
    void timeBoxSlowsMobsInsideAndIsPutBackAfterTenSeconds() {
        Mob zombie = spawn("zombie", 0, 64, -8);
        game.run("give falce_del_tempo");
        game.run("use 0 63 -8");
        // These two time blocks sit 7 blocks to each side in x of the clicked block at 0 63 -8,
        // one 6 below it and one 7 above it. The zombie's own position inside stays f_50016_.
        assertSame(ModBlock.TIME_BLOCK.get(), block(7, 57, -15));
        assertSame(ModBlock.TIME_BLOCK.get(), block(-7, 70, 0));
        assertSame(Blocks.f_50016_, block(0, 64, -8));
        assertTrue(zombie.m_21023_(MobEffects.f_19597_) && zombie.m_21023_(MobEffects.f_19599_) && game.player.m_21023_(MobEffects.f_19596_));

        // The limit is 260 ticks (13 seconds at 20 ticks a second), which leaves room past the 200
        // ticks of ten seconds. The box is undone when stone is back where a time block stood.
        tickUntil(() -> block(7, 57, -15) == Blocks.STONE, 260);
        assertSame(Blocks.STONE, block(7, 57, -15));
        assertSame(Blocks.f_50016_, block(-7, 70, 0));
    }

    @Test
    void aSecondBoxAndAServerStopPutBackTheRealBlocksAndTheTransformersItems() {
        // The transformer is filled and closed first, so the test can show later that its items
        // come back after the box covers it.
        game.run("setblock 8 64 -8 falci_block");
        game.run("use 8 64 -8");
        game.run("put 0 essenza_di_falce 4");
        game.run("put 1 falce_di_anima");
        game.run("close");
        game.run("give falce_del_tempo");
        String out = game.run("use 0 63 -8");
        // A box from a click at x 0 turns 8 64 -8 into a time block (0 + 8). Nothing is reported
        // as dropped, so the transformer's items are not spilled.
        assertSame(ModBlock.TIME_BLOCK.get(), block(8, 64, -8));
        assertFalse(out.contains("dropped"), out);

        game.run("tick 101");
        // After 101 ticks the first box still stands. A click at x 2 puts a second box's time
        // block at 10 64 -8 (2 + 8).
        game.run("use 2 63 -8");
        assertSame(ModBlock.TIME_BLOCK.get(), block(10, 64, -8));
        // quit posts the server stopping event before either box's ten seconds run out, and both
        // boxes are still put back.
        game.run("quit");
        assertSame(Blocks.STONE, block(7, 57, -15));
        assertSame(Blocks.f_50016_, block(10, 64, -8));
        FalceTransformerBlockEntity trasformatore = (FalceTransformerBlockEntity) game.level.m_7702_(new BlockPos(8, 64, -8));
        assertEquals(4, trasformatore.getContainer().m_8020_(0).m_41613_());
        // The transformer restored at 8 64 -8 keeps the 4 essences in slot 0 and the
        // falce_di_anima in slot 1.
        assertSame(ModItems.FALCE_DI_ANIMA.get(), trasformatore.getContainer().m_8020_(1).m_41720_());
    }

    @Test
    void timeAttackSlowsAndKnocksBack() {
        Mob zombie = spawn("zombie", 0, 64, -4);
        game.run("give falce_del_tempo");
        game.run("attack zombie");
        assertEquals(5, zombie.effects.get(MobEffects.f_19597_).getAmplifier());
        assertEquals(0.4, zombie.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void blackHolePullsMobsToTheClickedBlockButNotTheDragon() {
        Mob skeleton = spawn("skeleton", 6, 64, -1);
        Mob dragon = spawn("ender_dragon", -6, 64, -1);
        Mob zombie = spawn("zombie", -0.5, 64, -3.5);
        game.run("give falce_buco_nero");
        game.run("use 0 63 -1");
        assertSame(Blocks.f_50505_, block(0, 63, -1));
        assertSame(Blocks.f_220855_, block(0, 63, -3));

        // The zombie starts at x -0.5 and must move toward x 0.5 but stop short of 0 within 40
        // ticks, which shows the pull is gradual.
        tickUntil(() -> zombie.m_20185_() != -0.5, 40);
        assertTrue(zombie.m_20185_() > -0.5 && zombie.m_20185_() < 0, "pulled a little, not yet at the centre: " + zombie.m_20185_());
        tickUntil(() -> skeleton.m_21023_(MobEffects.f_19597_), 40);
        // The skeleton ends at the centre of the clicked block, x 0 + 0.5 and y 63, and the dragon
        // stays at its starting x of -6.
        assertEquals(0.5, skeleton.m_20185_());
        assertEquals(63, skeleton.m_20186_());
        assertTrue(skeleton.m_21023_(MobEffects.f_19597_));
        assertEquals(-6, dragon.m_20185_());
    }

    @Test
    void blackHoleAttackHurtsAsThePlayer() {
        Mob zombie = spawn("zombie", 0, 64, -4);
        game.run("give falce_buco_nero");
        game.run("attack zombie");
        assertEquals(5, zombie.m_21223_());
        // The attack command passes the player, and the damage must name the player as its
        // attacker.
        assertSame(game.player, zombie.lastDamageSource.attacker());
    }

    @Test
    void electricUseStrikesFiveBoltsAndElectrifiesMobsNear() {
        Mob zombie = spawn("zombie", 0, 64, -4);
        game.run("give falce_dell_elettricita");
        game.run("attack zombie");
        assertEquals(1, zombie.effects.get(ModEffects.ELETRIC.get()).getAmplifier());

        Mob skeleton = spawn("skeleton", 2, 64, -3);
        game.run("use 0 63 -1");
        assertTrue(skeleton.m_21023_(ModEffects.ELETRIC.get()));
        // The bolts arrive over time, so the test waits up to 60 ticks for exactly 5.
        tickUntil(() -> game.level.entities.stream().filter(LightningBolt.class::isInstance).count() == 5, 60);
        assertEquals(5, game.level.entities.stream().filter(LightningBolt.class::isInstance).count());
    }

    @Test
    void scythesMineHoeAndShovelBlocksAt999() {
        ItemStack falce = ModItems.FALCE_DI_GHIACCIO.get().m_7968_();
        // Hay and dirt mine at speed 999 with any scythe, while stone falls back to 1.
        assertEquals(999, falce.m_41720_().m_8102_(falce, Blocks.HAY_BLOCK.m_49966_()));
        assertEquals(999, falce.m_41720_().m_8102_(falce, Blocks.DIRT.m_49966_()));
        assertEquals(1, falce.m_41720_().m_8102_(falce, Blocks.STONE.m_49966_()));
    }

    @Test
    void theAnvilRaisesAScytheByOneAndIgnoresOtherItems() {
        game.run("give falce");
        game.run("anvil essenza_di_falce");
        game.run("anvil essenza_di_falce");
        // Each anvil combine with one essence adds one level. currentDamage rises from the 15 of a
        // fresh scythe (see TrasformatoreTest) to 17 after two levels.
        assertEquals(2, game.player.m_21205_().m_41783_().m_128451_("Potenziamento"));
        assertEquals(17, game.player.m_21205_().m_41783_().m_128457_("currentDamage"));

        assertTrue(game.run("anvil falce").contains("output: empty"));
        // give replaces the held stack, so the left item becomes an essence and the anvil must
        // give no output for essence on essence.
        game.run("give essenza_di_falce");
        assertTrue(game.run("anvil essenza_di_falce").contains("output: empty"));
    }
}
