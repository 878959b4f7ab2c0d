/*
 * A throwable item whose use plays a sound at the user's position and spawns a ThrownStoneEntity
 * on the server. On both sides, it then records a statistic, starts a cooldown and removes one
 * from the held stack. A separate override appends two text lines built from luminamod.loose_stone
 * keys.
 */
package net.priledor.luminamod.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.priledor.luminamod.entity.ThrownStoneEntity;

/**
 * A loose stone that is thrown on use, spending one from the stack.
 */
public class LooseStoneItem extends class_1792 {
    /**
     * Throw speed.
     */
    private static final float SPEED = 1.3F;

    private static final float DIVERGENCE = 1.0F;

    /**
     * Ticks before the next throw.
     */
    private static final int COOLDOWN = 10;

    public LooseStoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);

        // The sound is played at the user's coordinates with null as the first argument.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14873, class_3419.field_15254, 0.5F,
                0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
        // Only the server creates and adds the entity, while the statistic, cooldown and stack
        // change below run on both sides.
        if (!world.field_9236) {
            ThrownStoneEntity stone = new ThrownStoneEntity(world, user);
            stone.method_16940(held); // for rendering on the client
            // The stone is aimed from the user's two rotation angles, with SPEED and DIVERGENCE as
            // the last two launch arguments.
            stone.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, SPEED, DIVERGENCE);
            world.method_8649(stone);
        }

        user.method_7259(class_3468.field_15372.method_14956(this));
        // The cooldown is keyed on this item rather than on the held stack.
        user.method_7357().method_7906(this, COOLDOWN);
        held.method_57008(1, user);
        return class_1271.method_29237(held, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> lines, class_1836 type) {
        lines.add(class_2561.method_43471("luminamod.loose_stone.throw").method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("luminamod.loose_stone.glass").method_27692(class_124.field_1063));
    }
}
