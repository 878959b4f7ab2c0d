package net.minecraft;

/** Stand-in for Minecraft's BucketItem. */
public class class_1755 extends class_1792 {
    public class_3611 field_7905;
    public class_1755() {}
}
