package net.minecraft;

/** Stand-in for Minecraft's Goal. */
public abstract class class_1352 {
    public class_1352.class_4134 field_18405;
    public boolean method_6264() { return false; } // canStart
    public void method_6265(java.util.EnumSet p0) {  } // setControls
    public boolean method_6266() { return false; } // shouldContinue
    public void method_6268() {  } // tick
    public void method_6269() {  } // start
    public void method_6270() {  } // stop
    public class_1352() {}
    /** Stand-in for Minecraft's Goal.Control. */
    public static enum class_4134 {
        ;
    }
}
