/*
 * Converts block states to and from NBT using a Name id and string Properties; a missing or
 * unparsable name or an unknown block gives one fixed default state, and property values that
 * don't parse are skipped.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtHelper. */
public class class_2512 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2680 method_10681(class_7871<class_2248> blocks, class_2487 nbt) { // toBlockState
        if (!nbt.method_10573("Name", 8)) return class_2246.field_10124.method_9564();
        class_2960 id = class_2960.method_12829(nbt.method_10558("Name"));
        java.util.Optional<class_6880.class_6883<class_2248>> block = id == null ? java.util.Optional.empty()
            : blocks.method_46746(class_5321.method_29179(class_7924.field_41254, id));
        if (block.isEmpty()) return class_2246.field_10124.method_9564();
        class_2680 state = block.get().comp_349().method_9564();
        class_2487 props = nbt.method_10562("Properties");
        for (class_2769<?> p : state.method_28501()) {
            if (!props.method_10573(p.method_11899(), 8)) continue;
            java.util.Optional v = p.method_11900(props.method_10558(p.method_11899()));
            if (v.isPresent()) state = state.method_11657((class_2769) p, (Comparable) v.get());
        }
        return state;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2487 method_10686(class_2680 state) { // fromBlockState
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
        class_2487 props = new class_2487();
        for (class_2769 p : state.method_28501()) props.method_10582(p.method_11899(), p.method_11901(state.method_11654(p)));
        if (!props.method_33133()) nbt.method_10566("Properties", props);
        return nbt;
    }
}
