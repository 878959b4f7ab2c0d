package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public abstract class class_1309 extends class_1297 {
    public void method_16077(class_1282 p0, boolean p1) {  } // dropLoot
    public void method_16078() {  } // dropInventory
    public class_1799 method_18866(class_1937 p0, class_1799 p1, class_4174 p2) { return null; } // eatFood
    public class_4095 method_18868() { return null; } // getBrain
    public boolean method_29503() { return false; } // hurtByWater
    public boolean method_29504() { return false; } // isDead
    public double method_45325(class_6880 p0) { return 0; } // getAttributeValue
    public static class_1304 method_56079(class_1268 p0) { return null; } // getSlotForHand
    public void method_5673(class_1304 p0, class_1799 p1) {  } // equipStack
    public boolean method_56992() { return false; } // isInCreativeMode
    public class_5321 method_5989() { return null; } // getLootTable
    public class_1324 method_5996(class_6880 p0) { return null; } // getAttributeInstance
    public class_1799 method_5998(class_1268 p0) { return null; } // getStackInHand
    public void method_6005(double p0, double p1, double p2) {  } // takeKnockback
    public void method_6007() {  } // tickMovement
    public boolean method_6012() { return false; } // clearStatusEffects
    public void method_6019(class_1268 p0) {  } // setCurrentHand
    public void method_6025(float p0) {  } // heal
    public float method_6032() { return 0; } // getHealth
    public void method_6033(float p0) {  } // setHealth
    public class_1799 method_6047() { return null; } // getMainHandStack
    public boolean method_6057(class_1297 p0) { return false; } // canSee
    public class_1268 method_6058() { return null; } // getActiveHand
    public boolean method_6059(class_6880 p0) { return false; } // hasStatusEffect
    public float method_6063() { return 0; } // getMaxHealth
    public class_1306 method_6068() { return null; } // getMainArm
    public void method_6073(float p0) {  } // setAbsorptionAmount
    public class_1799 method_6079() { return null; } // getOffHandStack
    public class_1282 method_6081() { return null; } // getRecentDamageSource
    public void method_6091(class_243 p0) {  } // travel
    public boolean method_6092(class_1293 p0) { return false; } // addStatusEffect
    public int method_6096() { return 0; } // getArmor
    public boolean method_6109() { return false; } // isBaby
    public class_1293 method_6112(class_6880 p0) { return null; } // getStatusEffect
    public boolean method_6113() { return false; } // isSleeping
    public class_1799 method_6118(class_1304 p0) { return null; } // getEquippedStack
    public void method_6122(class_1268 p0, class_1799 p1) {  } // setStackInHand
    public class_1309() {}
}
