package net.minecraft;

/** Stand-in for Minecraft's PersistentState. */
public abstract class class_18 {
    public class_2487 method_75(class_2487 p0, class_7225.class_7874 p1) { return null; } // writeNbt
    public void method_80() {  } // markDirty
    public class_18() {}
    /** Stand-in for Minecraft's PersistentState.Type. */
    public static class class_8645<T extends class_18> {
        public class_8645() {}
    }
}
