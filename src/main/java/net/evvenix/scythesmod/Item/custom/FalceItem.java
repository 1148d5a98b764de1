/*
 * Defines a scythe item that deals damage from a value stored on each stack, gives new stacks a
 * ModalitaGhiaccio flag, shows an upgrade level in its tooltip, and runs fuocoFalce when used on a
 * block. fuocoFalce does its work on the server side only. It picks five block positions ahead of
 * the clicked block, replaces them, sets fire around them, spawns particles, triggers explosions
 * there and gives the player two effects. The use handler runs fuocoFalce only outside a per-item
 * cooldown of 100, so clicks during the cooldown still report success but do nothing.
 */
package net.evvenix.scythesmod.Item.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class FalceItem extends FalceGenerica {

    /**
     * Default hit damage, written into a stack's currentDamage tag on its first hit if the tag is
     * absent, and also passed to the parent constructor.
     */
    private static final float ATTACK_DAMAGE = 15f;

    public FalceItem(Item.Properties pProperties) {
        // Hands the properties, the value 12 and ATTACK_DAMAGE to FalceGenerica, which decides how
        // they are used.
        super(pProperties,12, ATTACK_DAMAGE);
    }

    @Override
    public ItemStack m_7968_() {
        // Starts from the parent's default stack and adds ModalitaGhiaccio set to false, so new
        // stacks already carry the key that getModalita reads.
        ItemStack stack = super.m_7968_();
        stack.m_41784_().m_128379_("ModalitaGhiaccio", false);
        return stack;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        MutableComponent messaggio = Component.m_237115_("scythesmod.falce_di_fuoco.description");

        // The suffix is added only when the stack has a tag holding a non-zero Potenziamento, and
        // a missing key or 0 leaves just the description. With Potenziamento 3 the line reads the
        // description, then ", ", the translated potenziamento text and "3".
        if (pStack.m_41783_() != null && pStack.m_41782_() && pStack.m_41783_().m_128441_("Potenziamento") && pStack.m_41783_().m_128451_("Potenziamento") != 0) {
            // aggiungi la virgola con spazio
            messaggio = messaggio.m_7220_(Component.m_237113_(", "));

            // chiave traducibile "scythesmod.potenziamento"
            messaggio = messaggio.m_7220_(Component.m_237115_("scythesmod.potenziamento"));

            // aggiungi il valore del potenziamento come stringa
         messaggio = messaggio.m_7220_(Component.m_237113_(String.valueOf(pStack.m_41783_().m_128451_("Potenziamento"))));
    }

        // The custom line is added before calling super, so it appears above anything the parent
        // adds.
        pTooltipComponents.add(messaggio);
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    public static int getModalita(ItemStack stack) {
        // Returns 1 only when the ModalitaGhiaccio flag is true and 0 otherwise, including stacks
        // where the key was never set.
        return stack.m_41784_().m_128471_("ModalitaGhiaccio") ? 1 : 0;
    }



    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker ) {
        CompoundTag nbt = stack.m_41784_();


        // The damage value lives on the stack. It is seeded with ATTACK_DAMAGE (15) only when
        // missing, so a value already stored is kept and used for both damage calls below.
        if (!nbt.m_128441_("currentDamage")) {
            nbt.m_128350_("currentDamage", ATTACK_DAMAGE);
        }

        // The target is damaged twice with the same amount: first with the source from m_269264_,
        // then with a source tied to the attacker.
        target.m_6469_(target.m_269291_().m_269264_(), nbt.m_128457_("currentDamage"));

        // A player attacker gets the player-based source and, if the target is also a player, the
        // target gets a chat message; any other attacker gets the mob-based source built from it.
        if (attacker instanceof Player player) {
            target.m_6469_(target.m_269291_().m_269075_(player), nbt.m_128457_("currentDamage"));
            if(target instanceof Player vittima){
                vittima.m_213846_(Component.m_237113_("Un Signore delle Falci di ha Attaccato")); }
        }else {
            target.m_6469_(target.m_269291_().m_269333_(attacker), nbt.m_128457_("currentDamage"));

        }

        // Applied after the damage calls, whatever the attacker type.
        target.m_20254_(5);

        return true;


    }
    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Ottiene il giocatore che ha interagito con il blocco
        Player player = pContext.m_43723_();
        // Verifica se il giocatore ha già un cooldown per l'azione sull'item
        if (!player.m_36335_().m_41519_(this)) {
            // Inizializza un cooldown
            player.m_36335_().m_41524_(this, 100);
            // Chiama il metodo fuocoFalce per eseguire l'azione desiderata

            fuocoFalce(pContext);


    }

        // Restituisce un risultato di successo per l'interazione con il blocco
        return InteractionResult.SUCCESS;
    }







    public static void fuocoFalce(UseOnContext pContext) {

            // Se questa logica viene eseguita sul lato client, esci dal metodo.
            if (!pContext.m_43725_().m_5776_()) {

                // Ottiene il giocatore che ha lanciato l'azione
                Player player = pContext.m_43723_();

                // Ottiene il livello (world) in cui si trova il giocatore
                Level level = player.m_9236_();

                // Calcola le posizioni davanti al blocco cliccato, nella direzione in cui guarda il giocatore

                BlockPos clickedPos = pContext.m_8083_();
                // All positions are offsets from the clicked block along the player's m_6350_
                // direction: firstPos is 3 steps ahead and sideRowPos 2 steps ahead. secondpos and
                // thirdpos sit 1 step to either side of firstPos, and leftpos and rightpos 2 steps
                // to either side of sideRowPos. This gives three adjacent blocks in the far row
                // and two wider-spaced ones in the nearer row.
                BlockPos firstPos = clickedPos.m_5484_(player.m_6350_(), 3);
                BlockPos sideRowPos = clickedPos.m_5484_(player.m_6350_(), 2);
                BlockPos secondpos = firstPos.m_5484_(player.m_6350_().m_122428_(), 1);
                BlockPos thirdpos = firstPos.m_5484_(player.m_6350_().m_122427_(), 1);
                BlockPos leftpos = sideRowPos.m_5484_(player.m_6350_().m_122428_(), 2);
                BlockPos rightpos = sideRowPos.m_5484_(player.m_6350_().m_122427_(), 2);

                // Crea un array con tutte le posizioni
                BlockPos[] positions = {firstPos, secondpos, thirdpos, leftpos, rightpos};
                for (BlockPos pos : positions) {

                    // Each position whose current block is not Blocks.f_50752_ is replaced with
                    // the default state of Blocks.f_50134_, with flag 3 passed on each set.
                    if (!level.m_8055_(pos).m_60713_(Blocks.f_50752_)) {
                        level.m_7731_(pos, Blocks.f_50134_.m_49966_(), 3);
                    }


                }
                for (BlockPos Pos : positions) {
                    // Checks all six neighbours of each position, up to 30 placements; a neighbour
                    // shared between positions is simply checked again.
                    for (Direction direction : Direction.values()) {
                        // Ottieni la posizione nella direzione specificata
                        BlockPos firePos = Pos.m_121945_(direction);

                        // Se il blocco nella posizione di fuoco è aria, posiziona il fuoco
                        if (level.m_46859_(firePos) || level.m_8055_(firePos).m_60713_(Blocks.f_50016_)) {
                            level.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
                        }
                    }
                }
                for (BlockPos pos : positions) {
                    for (int i = 0; i < 5; i++) {
                        // The +0.5 and -0.5 cancel, so x and z are the block coordinate plus one
                        // random draw, e.g. x = 10 with a draw of 0.3 gives 10.3; y starts one
                        // block above the position.
                        double x = pos.m_123341_() + 0.5 + level.f_46441_.m_188500_() - 0.5;
                        double y = pos.m_123342_() + 1 + level.f_46441_.m_188500_();
                        double z = pos.m_123343_() + 0.5 + level.f_46441_.m_188500_() - 0.5;
                        ((ServerLevel) level).m_8767_(ParticleTypes.f_123744_, x, y, z, 0, 0.0, 0.1, 0.0, 1.0);
                    }
                }
                for (BlockPos pos : positions) {
                    for (int j = 0; j < 5; j++) {
                        // Each outer pass walks positions[0..4] through j, so each of the five
                        // positions gets m_255391_ five times, 25 calls in all, each with a null
                        // first argument, 2.0f and ExplosionInteraction.NONE.
                        level.m_255391_(null, positions[j].m_123341_(), positions[j].m_123342_(), positions[j].m_123343_(), 2.0f, false, Level.ExplosionInteraction.NONE);
                    }
                }

                // Applica gli effetti al giocatore
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 1, false, false, false));
                // Both effects go to the user after the explosions, with durations 100 and 200,
                // amplifiers 1 and 5, and all three flags false.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 5, false, false, false));
            }
        }
    }
