package net.minecraft;

/** Stand-in for Minecraft's Item. */
public class class_1792 extends java.lang.Object implements class_1935 {
    public class_3414 method_21831() { return null; } // getDrinkSound
    public class_1271 method_7836(class_1937 p0, class_1657 p1, class_1268 p2) { return null; } // use
    public void method_7840(class_1799 p0, class_1937 p1, class_1309 p2, int p3) {  } // onStoppedUsing
    public class_9285 method_7844() { return null; } // getAttributeModifiers
    public void method_7851(class_1799 p0, class_1792.class_9635 p1, java.util.List p2, class_1836 p3) {  } // appendTooltip
    public void method_7852(class_1937 p0, class_1309 p1, class_1799 p2, int p3) {  } // usageTick
    public class_1839 method_7853(class_1799 p0) { return null; } // getUseAction
    public boolean method_7857() { return false; } // hasRecipeRemainder
    public class_1792 method_7858() { return null; } // getRecipeRemainder
    public class_1799 method_7861(class_1799 p0, class_1937 p1, class_1309 p2) { return null; } // finishUsing
    public static class_3965 method_7872(class_1937 p0, class_1657 p1, class_3959.class_242 p2) { return null; } // raycast
    public int method_7881(class_1799 p0, class_1309 p1) { return 0; } // getMaxUseTime
    public class_1269 method_7884(class_1838 p0) { return null; } // useOnBlock
    public class_1792() {}
    /** Stand-in for Minecraft's Item.Settings. */
    public static class class_1793 {
        public class_1792.class_1793 method_19265(class_4174 p0) { return null; } // food
        public class_1792.class_1793 method_7889(int p0) { return null; } // maxCount
        public class_1792.class_1793 method_7894(class_1814 p0) { return null; } // rarity
        public class_1792.class_1793 method_7895(int p0) { return null; } // maxDamage
        public class_1792.class_1793 method_7896(class_1792 p0) { return null; } // recipeRemainder
        public class_1793() {}
    }
    /** Stand-in for Minecraft's Item.TooltipContext. */
    public static class class_9635 {
        public class_9635() {}
    }
}
