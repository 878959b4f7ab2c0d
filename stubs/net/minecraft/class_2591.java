package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's BlockEntityType. */
public class class_2591<T extends class_2586> {
    /**
     * Only seven of the game's block entity types are defined here; the game registers many more,
     * so any other type has no entry in this stub.
     */
    public static final class_2591<class_2595> field_11914 = create("chest", class_2595::new, class_2246.field_10034); // CHEST
    public static final class_2591<class_2611> field_11901 = create("ender_chest", class_2611::new, class_2246.field_10443); // ENDER_CHEST
    public static final class_2591<class_2589> field_11894 = create("brewing_stand", class_2589::new, class_2246.field_10333); // BREWING_STAND
    public static final class_2591<class_3721> field_16413 = create("bell", class_3721::new, class_2246.field_16332); // BELL
    public static final class_2591<class_8172> field_42781 = create("decorated_pot", class_8172::new, class_2246.field_42752); // DECORATED_POT
    public static final class_2591<class_3719> field_16411 = create("barrel", class_3719::new, class_2246.field_16328); // BARREL
    public static final class_2591<class_3924> field_17380 = create("campfire", class_3924::new, class_2246.field_17350, class_2246.field_23860); // CAMPFIRE

    private final class_5559<? extends T> factory;
    private Set<class_2248> field_19315; // blocks

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, Object type) { this.factory = factory; this.field_19315 = blocks; }
    private static <T extends class_2586> class_2591<T> create(String id, class_5559<? extends T> factory, class_2248... blocks) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), new class_2591<T>(factory, Set.of(blocks), null));
    }
    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); } // instantiate
    public boolean method_20526(class_2680 state) { return field_19315.contains(state.method_26204()); } // supports
    @SuppressWarnings("unchecked")
    public T cast(class_2586 be) { return (T) be; }
    public T method_24182(class_1922 world, class_2338 pos) { // get
        class_2586 be = world.method_8321(pos);
        return be != null && be.method_11017() == this ? cast(be) : null;
    }
    @Override public String toString() { return "BlockEntityType{" + class_7923.field_41181.method_10221(this) + "}"; }

    /** Stand-in for Minecraft's BlockEntityType.BlockEntityFactory. */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }
}
