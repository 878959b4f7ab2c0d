/*
 * Creates and registers the mod's entity types when this class initializes. Each static field is
 * built through register, which names the type and adds it to the entity-type registry under the
 * luminamod namespace.
 */
package net.priledor.luminamod.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;

public class ModEntities {

    /**
     * Stone projectile type with a 0.25 by 0.25 hitbox, tracking range 4 and tracking update
     * interval 10, built on ThrownStoneEntity's (type, world) constructor.
     */
    public static final class_1299<ThrownStoneEntity> THROWN_STONE = register(
            "thrown_stone",
            class_1299.class_1300.<ThrownStoneEntity>method_5903(ThrownStoneEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f)
                    .method_27299(4)
                    .method_27300(10)
    );

    /**
     * The same name is used for the built type and for the registry path, so "thrown_stone"
     * becomes luminamod:thrown_stone.
     */
    private static <T extends class_1297> class_1299<T> register(String name,
            class_1299.class_1300<T> builder) {
        return class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_60655("luminamod", name),
                builder.method_5905(name));
    }

    /**
     * Only logs, but calling it during mod setup forces this class to initialize, which runs the
     * register call in THROWN_STONE's initializer at that moment.
     */
    public static void registerEntities() {
        LuminaMod.LOGGER.info("Register Mod Entities for luminamod");
    }
}
