package net.minecraft;

/** Stand-in for Minecraft's TorchBlock. */
public class class_2527 extends class_8810 {
    public class_2400 field_22155;
    public class_2527() {}
}
