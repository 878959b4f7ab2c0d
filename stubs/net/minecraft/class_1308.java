package net.minecraft;

/** Stand-in for Minecraft's MobEntity. */
public abstract class class_1308 extends class_1309 {
    public class_1355 field_6201;
    public class_1408 method_5942() { return null; } // getNavigation
    public void method_5980(class_1309 p0) {  } // setTarget
    public void method_5983() {  } // onEatingGrass
    public class_1269 method_5992(class_1657 p0, class_1268 p1) { return null; } // interactMob
    public class_1308() {}
}
