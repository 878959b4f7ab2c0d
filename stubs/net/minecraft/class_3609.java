package net.minecraft;

/** Stand-in for Minecraft's FlowableFluid. */
public abstract class class_3609 extends class_3611 {
    public class_2758 field_15900;
    public java.util.Map method_15726(class_1937 p0, class_2338 p1, class_2680 p2) { return null; } // getSpread
    public class_3610 method_15727(class_1937 p0, class_2338 p1, class_2680 p2) { return null; } // getUpdatedState
    public class_3610 method_15728(int p0, boolean p1) { return null; } // getFlowing
    public class_3610 method_15729(boolean p0) { return null; } // getStill
    public void method_15730(class_1936 p0, class_2338 p1, class_2680 p2) {  } // beforeBreakingBlock
    public int method_15733(class_4538 p0) { return 0; } // getMaxFlowDistance
    public boolean method_15737(class_1937 p0) { return false; } // isInfinite
    public int method_15739(class_4538 p0) { return 0; } // getLevelDecreasePerBlock
    public int method_15741(class_3610 p0) { return 0; } // getBlockStateLevel
    public class_3611 method_15750() { return null; } // getFlowing
    public class_3611 method_15751() { return null; } // getStill
    public class_3609() {}
}
