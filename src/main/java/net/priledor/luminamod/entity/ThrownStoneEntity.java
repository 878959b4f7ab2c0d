/*
 * A thrown stone projectile that falls with gravity 0.05 and deals 2 damage to entities it hits.
 * On block hits it either shatters glass or plays a hit sound. On any collision the server removes
 * the stone and sends status byte 3. Clients turn that byte into a burst of item particles in
 * method_5711.
 */
package net.priledor.luminamod.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.priledor.luminamod.glass.GlassShatter;
import net.priledor.luminamod.item.ModItems;

public class ThrownStoneEntity extends class_3857 {

    /** Direct damage dealt when a stone strikes an entity. */
    private static final float DAMAGE = 2.0f;

    /** Downward acceleration per tick. */
    private static final double GRAVITY = 0.05;

    /** Number of item particles burst out on impact. */
    private static final int IMPACT_PARTICLES = 8;

    public ThrownStoneEntity(class_1299<? extends ThrownStoneEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Constructor for a stone thrown by a living entity, which becomes the owner and is later
     * credited as attacker in method_7454.
     */
    public ThrownStoneEntity(class_1937 world, class_1309 thrower) {
        super(ModEntities.THROWN_STONE, thrower, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.LOOSE_STONE;
    }

    @Override
    protected double method_7490() {
        return GRAVITY;
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        // The damage source names this stone as the direct cause and the owner from method_24921
        // as the attacker.
        target.method_5643(method_48923().method_48811(this, method_24921()), DAMAGE);
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        // Glass struck by the stone shatters instead of playing the hit sound.
        if (GlassShatter.shatter(this.method_37908(), hit.method_17777())) {
            return;
        }
        // The pitch is 0.9 plus a random 0 to 0.2, so it lands between 0.9 and 1.1 and repeated
        // hits don't sound identical.
        this.method_37908().method_8396(null, hit.method_17777(),
                class_3417.field_14658, class_3419.field_15254,
                0.8f, 0.9f + this.field_5974.method_43057() * 0.2f);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // Only the server sends the status and discards the stone, so it vanishes once for
        // everyone and clients only draw particles in response.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3); // impact particle burst
            this.method_31472();
        }
    }

    @Override
    public void method_5711(byte status) {
        // Only byte 3 is handled; any other status returns here without reaching super.
        if (status != 3) return;
        // One particle effect built from the stone's item stack is reused for all 8 spawns, each
        // at the entity's position with zero velocity.
        class_2392 particle = new class_2392(class_2398.field_11218, method_7495());
        for (int i = 0; i < IMPACT_PARTICLES; i++) {
            this.method_37908().method_8406(particle,
                    this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
        }
    }
}
