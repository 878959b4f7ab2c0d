package net.minecraft;

/** Stand-in for Minecraft's BipedEntityModel. */
public class class_572<T extends class_1309> extends class_583<T> {
    public class_630 field_27433;
    public class_630 field_3391;
    public class_630 field_3392;
    public class_630 field_3397;
    public class_630 field_3398;
    public class_630 field_3401;
    public void method_2805(boolean p0) {  } // setVisible
    public void method_2818(class_572 p0) {  } // copyBipedStateTo
    public class_572() {}
}
