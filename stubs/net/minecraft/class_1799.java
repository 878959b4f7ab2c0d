package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    public static class_9139 field_48349;
    public static com.mojang.serialization.Codec field_49266;
    public static com.mojang.serialization.Codec field_51397;
    public static class_1799 field_8037;
    public boolean method_31573(class_6862 p0) { return false; } // isIn
    public boolean method_31574(class_1792 p0) { return false; } // isOf
    public static boolean method_31577(class_1799 p0, class_1799 p1) { return false; } // areItemsAndComponentsEqual
    public class_1799 method_46651(int p0) { return null; } // copyWithCount
    public void method_57008(int p0, class_1309 p1) {  } // decrementUnlessCreative
    public void method_57354(class_1304 p0, java.util.function.BiConsumer p1) {  } // applyAttributeModifiers
    public class_2520 method_57358(class_7225.class_7874 p0) { return null; } // encode
    public static class_1799 method_57359(class_7225.class_7874 p0, class_2487 p1) { return null; } // fromNbtOrEmpty
    public java.lang.Object method_57379(class_9331 p0, java.lang.Object p1) { return null; } // set
    public java.lang.Object method_57381(class_9331 p0) { return null; } // remove
    public void method_58408(int p0) {  } // capCount
    public class_1792 method_7909() { return null; } // getItem
    public int method_7914() { return 0; } // getMaxCount
    public float method_7924(class_2680 p0) { return 0; } // getMiningSpeedMultiplier
    public void method_7933(int p0) {  } // increment
    public void method_7934(int p0) {  } // decrement
    public void method_7939(int p0) {  } // setCount
    public int method_7947() { return 0; } // getCount
    public void method_7952(class_1937 p0, class_2680 p1, class_2338 p2, class_1657 p3) {  } // postMine
    public void method_7956(int p0, class_3218 p1, class_3222 p2, java.util.function.Consumer p3) {  } // damage
    public boolean method_7960() { return false; } // isEmpty
    public boolean method_7963() { return false; } // isDamageable
    public class_2561 method_7964() { return null; } // getName
    public void method_7970(int p0, class_1309 p1, class_1304 p2) {  } // damage
    public class_1799 method_7972() { return null; } // copy
    public void method_7978(class_6880 p0, int p1) {  } // addEnchantment
    public class_1269 method_7981(class_1838 p0) { return null; } // useOnBlock
    public class_1799() {}
}
