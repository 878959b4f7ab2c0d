package net.minecraft;

/** Stand-in for Minecraft's Goal. */
public abstract class class_1352 {
    private final java.util.EnumSet<class_1352.class_4134> controls = java.util.EnumSet.noneOf(class_1352.class_4134.class);

    public abstract boolean method_6264(); // canStart
    public boolean method_6266() { return method_6264(); } // shouldContinue
    public void method_6269() {} // start
    public void method_6270() {} // stop
    public void method_6268() {} // tick
    public void method_6265(java.util.EnumSet<class_1352.class_4134> controls) { this.controls.clear(); this.controls.addAll(controls); } // setControls
    public java.util.EnumSet<class_1352.class_4134> method_6271() { return controls; } // getControls

    /** Stand-in for Minecraft's Goal.Control. */
    public static enum class_4134 {
        field_18405, // MOVE
        field_18406; // LOOK
    }
}
