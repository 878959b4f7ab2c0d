package net.minecraft;

/** Stand-in for Minecraft's LockableContainerBlockEntity. */
public abstract class class_2624 extends class_2586 implements class_1263 {
    public void method_11281(class_2371 p0) {  } // setHeldStacks
    public class_2371 method_11282() { return null; } // getHeldStacks
    public class_2561 method_17823() { return null; } // getContainerName
    public class_1703 method_5465(int p0, class_1661 p1) { return null; } // createScreenHandler
    public class_2624() {}
}
