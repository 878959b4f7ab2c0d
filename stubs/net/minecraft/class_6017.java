package net.minecraft;

/** Stand-in for Minecraft's IntProvider. */
public abstract class class_6017 {
    public abstract int method_35008(class_5819 random); // get
    public abstract int method_35009(); // getMin
    public abstract int method_35011(); // getMax
}
