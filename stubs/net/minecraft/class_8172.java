package net.minecraft;

/** Stand-in for Minecraft's DecoratedPotBlockEntity (its sherds and item are not kept here). */
public class class_8172 extends class_2586 {
    public class_8172(class_2338 pos, class_2680 state) { super(class_2591.field_42781, pos, state); }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { super.method_11007(nbt, registries); } // writeNbt
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { super.method_11014(nbt, registries); } // readNbt
}
