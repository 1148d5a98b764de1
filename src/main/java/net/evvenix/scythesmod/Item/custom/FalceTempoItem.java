/*
 * Defines a scythe item that, when used on a block, walls a box around that block in TIME_BLOCK
 * for 10 seconds and applies effects to living entities inside it. On a hit it deals damage from a
 * value stored on the stack and applies an effect. The blocks it replaces are recorded in three
 * index-aligned lists captured by a restore Runnable, which is parked in the shared static
 * RIPRISTINI list. A background thread waits 10 seconds and then passes the restore to the level's
 * m_7654_ executor, while onServerStopping runs any restores still pending when the server stops.
 * Only the path that still finds a Runnable in RIPRISTINI runs it, so each restore runs at most
 * once.
 */
package net.evvenix.scythesmod.Item.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evvenix.scythesmod.block.ModBlock;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "scythesmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FalceTempoItem extends FalceGenerica {
    private static final float ATTACK_DAMAGE = 15f;
    // Ripristini in attesa, usati solo dal thread del server
    private static final List<Runnable> RIPRISTINI = new ArrayList<>();

    public FalceTempoItem(Item.Properties pProperties) {
        // Passes 15 and ATTACK_DAMAGE to FalceGenerica.
        super(pProperties, 15, ATTACK_DAMAGE);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        MutableComponent messaggio = Component.m_237115_("scythesmod.falce_del_tempo.description");

        // Only a tag with a non-zero Potenziamento adds the ", " separator, the translated label
        // and the number.
        if (pStack.m_41783_() != null && pStack.m_41782_() && pStack.m_41783_().m_128441_("Potenziamento") && pStack.m_41783_().m_128451_("Potenziamento") != 0) {
            // aggiungi la virgola con spazio
            messaggio = messaggio.m_7220_(Component.m_237113_(", "));

            // chiave traducibile "scythesmod.potenziamento"
            messaggio = messaggio.m_7220_(Component.m_237115_("scythesmod.potenziamento"));

            // aggiungi il valore del potenziamento come stringa
         messaggio = messaggio.m_7220_(Component.m_237113_(String.valueOf(pStack.m_41783_().m_128451_("Potenziamento"))));
    }

        pTooltipComponents.add(messaggio);
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        CompoundTag nbt = stack.m_41784_();


        // currentDamage is seeded with 15 only when absent, then used for both damage calls.
        if (!nbt.m_128441_("currentDamage")) {
            nbt.m_128350_("currentDamage", ATTACK_DAMAGE);
        }

        target.m_6469_(target.m_269291_().m_269264_(), nbt.m_128457_("currentDamage"));

        // A player attacker uses the player-based source and sends a player target the translated
        // scythesmod.attack_message; any other attacker uses the mob-based source.
        if (attacker instanceof Player player) {
            target.m_6469_(target.m_269291_().m_269075_(player), nbt.m_128457_("currentDamage"));
            if(target instanceof Player vittima){
            vittima.m_213846_(Component.m_237115_("scythesmod.attack_message")); }
        }else {
            target.m_6469_(target.m_269291_().m_269333_(attacker), nbt.m_128457_("currentDamage"));

        }

        // After the damage, the target gets m_147240_ with 1.0, 3.0 and 2.0, plus an effect
        // lasting 500 at amplifier 5 with only its last flag true.
        target.m_147240_(1.0, 3.0, 2.0);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 500, 5, false, false, true));
        return true;

    }
    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Player player = pContext.m_43723_();

        // A use during the cooldown of 100 skips areaTempo but still returns SUCCESS.
        if (!player.m_36335_().m_41519_(this)) {
            // Inizializza un cooldown
            player.m_36335_().m_41524_(this, 100);

            // Chiama il metodo per eseguire l'azione AreaTempo
            areaTempo(pContext);
        }

        return InteractionResult.SUCCESS;
    }
    public static void areaTempo(UseOnContext pContext) {


        if (!pContext.m_43725_().m_5776_()) {
            // Ottiene il giocatore che ha lanciato l'incantesimo
            Player player = pContext.m_43723_();

            // Ottieni il mondo corrente
            Level level = player.m_9236_();

            // Ottieni la posizione del blocco a cui è stato applicato lo stack
            BlockPos clickedPos = pContext.m_8083_();

            // Crea un'area attorno alla posizione del blocco
            AABB area = new AABB(clickedPos).m_82377_(7.0, 6.0, 7.0);

            // Ottieni tutte le entità all'interno dell'area
            List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);

            // The box corners are whole numbers, so these int casts are exact, also for negative
            // coordinates.
            int minX = (int) area.f_82288_;
            int minY = (int) area.f_82289_;
            int minZ = (int) area.f_82290_;
            int maxX = (int) area.f_82291_;
            int maxY = (int) area.f_82292_;
            int maxZ = (int) area.f_82293_;

            // Dichiarazione della lista per salvare lo stato dei blocchi
            List<BlockState> blocchi = new ArrayList<>();
            List<BlockPos> posBlocchi = new ArrayList<>();
            List<CompoundTag> datiBlocchi = new ArrayList<>();

            // Salva i blocchi sul bordo dell'area (cubo) e sostituiscili con TIME_BLOCK
            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    for (int z = minZ; z <= maxZ; z++) {

                        // Only positions on one of the six faces are touched. For the box above
                        // that is 16×14×16 = 3584 positions minus 14×12×14 = 2352 interior ones,
                        // 1232 in all.
                        if (x == minX || x == maxX || y == minY || y == maxY || z == minZ || z == maxZ) {

                            BlockPos pos = new BlockPos(x, y, z);
                            BlockState statePos = level.m_8055_(pos);
                            BlockEntity blockEntity = level.m_7702_(pos);

                            // Un blocco del tempo di un'area ancora attiva non è un blocco originale
                            if (!statePos.m_60713_(ModBlock.TIME_BLOCK.get())) {
                                // The three lists are appended together, so index i in each
                                // describes the same block; the restore loop depends on that
                                // alignment.
                                posBlocchi.add(pos);
                                blocchi.add(statePos);
                                // Salva anche i dati del blocco (es. un contenitore) e toglili prima che cadano a terra
                                datiBlocchi.add(blockEntity != null ? blockEntity.m_187482_() : null);
                                level.m_46747_(pos);
                            }

                            // Every face position becomes TIME_BLOCK, including ones already
                            // TIME_BLOCK from another active area. Those are not recorded, so only
                            // the area that first replaced a block restores it.
                            level.m_7731_(pos, ModBlock.TIME_BLOCK.get().m_49966_(), 3);
                        }
                    }


                }
            }

            // Dopo 10 secondi ripristina i blocchi originali sul thread del server
            Runnable ripristino = () -> {
                // The saved state is set before the data is loaded, so a block entity exists at
                // pos to receive it.
                for (int i = 0; i < posBlocchi.size(); i++)
                {
                    BlockPos pos = posBlocchi.get(i);
                    BlockState statoOriginale = blocchi.get(i);
                    level.m_7731_(pos, statoOriginale, 3);
                    if (datiBlocchi.get(i) != null) {
                        level.m_7702_(pos).m_142466_(datiBlocchi.get(i));
                    }
                }
            };
            // Registered before the thread starts, so a server stop during the wait still finds
            // it.
            RIPRISTINI.add(ripristino);
            new Thread(() -> {
                try {
                    // An interrupt only prints the trace, and the restore is still scheduled right
                    // away.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The restore runs on the level's m_7654_ executor, not on this thread. remove
                // succeeds only if onServerStopping has not already run and cleared the list.
                level.m_7654_().execute(() -> {
                    if (RIPRISTINI.remove(ripristino)) {
                        ripristino.run();
                    }
                });
            }).start();
            for (LivingEntity entity : entities) {
                if (entity != player) { // Escludi il giocatore stesso

                    // Two effects, each lasting 500 at amplifier 5 with all flags false.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 500, 5, false, false, false));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 500, 5, false, false, false));
                    // Each other entity's current motion is scaled by 0.3 on all three axes, e.g.
                    // (1.0, 0.5, 0) becomes (0.3, 0.15, 0).
                    entity.m_20334_(entity.m_20184_().f_82479_ * 0.3f, entity.m_20184_().f_82480_ * 0.3f, entity.m_20184_().f_82481_ * 0.3f);

                }
            }
            // The user, who was excluded above, gets its own effect of 600 at amplifier 7.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 7, false, false, false));


        }
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Il server si ferma prima dei 10 secondi: ripristina subito i blocchi originali, prima che il mondo sia salvato
        RIPRISTINI.forEach(Runnable::run);
        // Clearing after running means timer threads that fire later find nothing to remove, so no
        // restore runs a second time.
        RIPRISTINI.clear();
    }
}
