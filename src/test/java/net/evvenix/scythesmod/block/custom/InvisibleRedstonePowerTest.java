/*
 * Places invisible_redstone_power in a fresh game and reads its state back. It checks that m_7899_
 * holds, that m_6378_ gives 15 toward each of the six Direction values, and that its shape from
 * m_5940_ with an empty CollisionContext is empty.
 */
package net.evvenix.scythesmod.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import org.junit.jupiter.api.Test;

class InvisibleRedstonePowerTest {
    private final Main game = new Main();

    @Test
    void givesFifteenOnEverySideAndHasNoOutline() {
        game.run("setblock 2 64 2 invisible_redstone_power");
        BlockPos pos = new BlockPos(2, 64, 2);
        BlockState state = game.level.m_8055_(pos);
        assertTrue(state.m_60734_().m_7899_(state));
        for (Direction side : Direction.values()) {
            assertEquals(15, state.m_60734_().m_6378_(state, game.level, pos, side));
        }
        assertTrue(state.m_60734_().m_5940_(state, game.level, pos, CollisionContext.empty()).isEmpty());
    }
}
