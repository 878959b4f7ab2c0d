/*
 * Entity types the program uses, registered under their game ids with the game's sizes and spawn
 * groups.
 */
package net.minecraft;

/** Stand-in for Minecraft's EntityType (the types the mod and the stand-ins name, under their game ids). */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1303> field_6044 = register("experience_orb", class_1300.<class_1303>method_5903(class_1303::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
    public static final class_1299<class_1540> field_6089 = register("falling_block", class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98F, 0.98F));
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F));
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5F, 0.5F));
    public static final class_1299<class_1686> field_6045 = register("potion", class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1300.<class_1428>method_5903(class_1428::new, class_1311.field_6294).method_17687(0.4F, 0.7F));
    public static final class_1299<class_1430> field_6085 = register("cow", class_1300.<class_1430>method_5903(class_1430::new, class_1311.field_6294).method_17687(0.9F, 1.4F));
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1300.<class_1472>method_5903(class_1472::new, class_1311.field_6294).method_17687(0.9F, 1.3F));
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1646> field_6077 = register("villager", class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F));

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width, height;
    private final boolean fireImmune;
    private String translationKey;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), builder.method_5905(id));
    }

    /** A new entity of this type in the world (not yet spawned), or null for types made otherwise (players). */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); } // create
    public class_1311 method_5891() { return spawnGroup; } // getSpawnGroup
    public float method_17685() { return width; } // getWidth
    public float method_17686() { return height; } // getHeight
    public boolean method_19946() { return fireImmune; } // isFireImmune
    private class_2960 idOf() { return class_7923.field_41177.method_10221(this); }
    public String method_5882() { // getTranslationKey
        if (translationKey == null) {
            class_2960 id = idOf();
            translationKey = id == null ? "entity.unknown" : "entity." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return translationKey;
    }
    public String method_35050() { return idOf() == null ? "unknown" : idOf().method_12832(); } // getUntranslatedName
    public class_5321<class_52> method_16351() { return class_5321.method_29179(class_7924.field_50079, idOf().method_45138("entities/")); } // getLootTableId
    public boolean method_20210(class_6862<class_1299<?>> tag) { // isIn
        return class_7923.field_41177.method_40264(class_5321.method_29179(class_7924.field_41266, idOf()))
                .map(entry -> ((class_6880) entry).method_40220(tag)).orElse(false);
    }
    /**
     * Gives the full id, such as minecraft:zombie, or "null" when unregistered; the game's
     * toString gives only the path.
     */
    @Override public String toString() { return String.valueOf(idOf()); }

    /** Stand-in for Minecraft's EntityType.Builder. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); } // create
        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; } // dimensions
        public class_1300<T> method_27299(int range) { return this; } // maxTrackingRange (no network tracking here)
        public class_1300<T> method_27300(int interval) { return this; } // trackingTickInterval (no network tracking here)
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, spawnGroup, width, height, fireImmune); } // build
    }

    /** Stand-in for Minecraft's EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
