package net.minecraft;

/** Stand-in for Minecraft's BlockLootTableGenerator. */
public class class_7788 {
    public void method_10379() {  } // generate
    public class_116 method_45977(class_1935 p0, class_116 p1) { return null; } // applyExplosionDecay
    public class_52.class_53 method_45980(class_2248 p0) { return null; } // slabDrops
    public class_52.class_53 method_45981(class_2248 p0, class_1792 p1) { return null; } // oreDrops
    public void method_45988(class_2248 p0, class_52.class_53 p1) {  } // addDrop
    public class_52.class_53 method_46003(class_1935 p0) { return null; } // dropsWithSilkTouch
    public void method_46025(class_2248 p0) {  } // addDrop
    public class_5341.class_210 method_60390() { return null; } // createSilkTouchCondition
    public class_7788() {}
}
