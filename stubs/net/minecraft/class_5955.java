package net.minecraft;

/** Stand-in for Minecraft's Oxidizable. */
public interface class_5955 {
    public static java.util.Optional method_34732(class_2248 p0) { return null; } // getDecreasedOxidationBlock
    public static java.util.Optional method_34737(class_2248 p0) { return null; } // getIncreasedOxidationBlock
    /** Stand-in for Minecraft's Oxidizable.OxidationLevel. */
    public static enum class_5811 implements class_3542 {
        ;
    }
}
