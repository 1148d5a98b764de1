/*
 * Applies the mod's two effects, through Main's effect command or by calling the effect directly.
 * It checks frozen ticks, health, last damage type and position, and it checks the health bar
 * drawing that Main's hud command reports with and without the electric effect.
 */
package net.evvenix.scythesmod.effect;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

class EffettiTest {
    private final Main game = new Main();

    @Test
    void freezingFreezesAPlayerThenHurtsIt() {
        game.run("effect player freezing 300");
        // After 13 ticks the frozen count is 130, 10 a tick, and health is untouched. The two
        // ticks that follow add only 10, reaching 140, and that is when the first point of freeze
        // damage lands.
        game.run("tick 13");
        assertEquals(130, game.player.m_146888_());
        assertEquals(20, game.player.m_21223_());
        game.run("tick 2");
        assertEquals(140, game.player.m_146888_());
        assertEquals(19, game.player.m_21223_());
        assertEquals("freeze", game.player.lastDamageSource.type());
    }

    @Test
    void freezingNeitherFreezesNorHurtsAMob() {
        game.run("spawn zombie 0 64 -4");
        // Index 1 is the zombie, because Main's constructor put the player at index 0.
        Mob zombie = (Mob) game.level.entities.get(1);
        game.run("effect zombie freezing 100");
        game.run("tick 20");
        assertEquals(0, zombie.m_146888_());
        assertEquals(20, zombie.m_21223_());
    }

    @Test
    void electricHurtsItsEntityAndLiftsIt() {
        // The effect's tick is called once with amplifier 0. The damage varies, so health is only
        // bounded, between 12 and 19, while y rises from 64 to exactly 65.
        ModEffects.ELETRIC.get().m_6742_(game.player, 0);
        assertTrue(game.player.m_21223_() <= 19 && game.player.m_21223_() >= 12);
        assertEquals(65, game.player.m_20186_());
    }

    @Test
    void electricHeartsReplaceTheHealthBarOnlyUnderTheEffect() {
        String plain = game.run("hud");
        assertTrue(plain.contains("vanilla health bar drawn"));
        assertFalse(plain.contains("eletric_hearts"));

        game.run("effect player electric 200");
        String electric = game.run("hud");
        assertTrue(electric.contains("vanilla health bar cancelled"));
        // The hearts come from a 9x9 region of the texture starting at 27,0.
        assertTrue(electric.contains("blit scythesmod:textures/gui/eletric_hearts.png from 27,0 size 9x9"), electric);
        // A dedicated server never registers the health bar's listener, which names client classes
        assertArrayEquals(new Dist[]{Dist.CLIENT}, EletricEffect.class.getAnnotation(Mod.EventBusSubscriber.class).value());
    }
}
