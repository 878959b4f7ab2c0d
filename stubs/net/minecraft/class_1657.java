package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public abstract class class_1657 extends class_1309 {
    public java.util.OptionalInt method_17355(class_3908 p0) { return null; } // openHandledScreen
    public class_1661 method_31548() { return null; } // getInventory
    public class_1656 method_31549() { return null; } // getAbilities
    public double method_55754() { return 0; } // getBlockInteractionRange
    public void method_7259(class_3445 p0) {  } // incrementStat
    public void method_7281(class_2960 p0) {  } // incrementStat
    public float method_7292() { return 0; } // getLuck
    public boolean method_7294() { return false; } // canModifyBlocks
    public int method_7297() { return 0; } // getSleepTimer
    public void method_7322(float p0) {  } // addExhaustion
    public class_1542 method_7329(class_1799 p0, boolean p1, boolean p2) { return null; } // dropItem
    public boolean method_7337() { return false; } // isCreative
    public class_1702 method_7344() { return null; } // getHungerManager
    public float method_7351(class_2680 p0) { return 0; } // getBlockBreakingSpeed
    public void method_7353(class_2561 p0, boolean p1) {  } // sendMessage
    public class_1796 method_7357() { return null; } // getItemCooldownManager
    public class_1657() {}
}
