// Stand-in for Minecraft's LivingEntity: health, hurt with 10 ticks of protection from weaker hits, effects that tick, knockback.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public int f_20916_;
    private final AttributeInstance maxHealth;
    private float health;
    private int invulnerableTime;
    private float lastHurt;
    public DamageSource lastDamageSource;
    public final Map<MobEffect, MobEffectInstance> effects = new ConcurrentHashMap<>();

    protected LivingEntity(String name, Level level, float maxHealth) {
        super(name, level);
        this.maxHealth = new AttributeInstance(Attributes.f_22276_, maxHealth);
        this.health = maxHealth;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) {
            return false;
        }
        float damage = amount;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            damage = amount - lastHurt;
        } else {
            invulnerableTime = 20;
            f_20916_ = 10;
        }
        lastHurt = amount;
        lastDamageSource = source;
        health = Math.max(0, health - damage);
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old == null || instance.getAmplifier() > old.getAmplifier()
                || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() > old.getDuration()) {
            effects.put(instance.getEffect(), instance);
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /**
     * The main hand is always empty in this stub, unlike Minecraft, where it gives the held stack.
     */
    public ItemStack m_21205_() {
        return ItemStack.f_41583_;
    }

    public float m_21223_() {
        return health;
    }

    public float m_6103_() {
        return 0;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    public void m_147240_(double strength, double x, double z) {
        if (strength > 0) {
            double length = Math.sqrt(x * x + z * z);
            // The lift applies even in the air here, unlike Minecraft, which keeps an airborne
            // entity's vertical motion; knockback resistance is also ignored.
            m_20334_(m_20184_().f_82479_ / 2 - x / length * strength, Math.min(0.4, m_20184_().f_82480_ / 2 + strength),
                    m_20184_().f_82481_ / 2 - z / length * strength);
        }
    }

    @Override
    public void tick() {
        // A fully frozen entity takes no freezing damage here, unlike Minecraft.
        super.tick();
        invulnerableTime = Math.max(0, invulnerableTime - 1);
        f_20916_ = Math.max(0, f_20916_ - 1);
        effects.values().removeIf(instance -> !instance.tick(this));
    }

    @Override
    public String status() {
        return String.format("%s, health %.1f/%.1f, last hurt by %s, effects %s", super.status(), health,
                maxHealth.m_22135_(), lastDamageSource, effects.values());
    }
}
