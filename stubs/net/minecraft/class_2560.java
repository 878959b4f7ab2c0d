package net.minecraft;

/** Stand-in for Minecraft's CobwebBlock. */
public class class_2560 extends class_2248 {
    public class_2560(class_4970.class_2251 settings) { super(settings); }
    /** An entity inside is held back: its fall ends and its next move is slowed. */
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { entity.method_5844(state, new class_243(0.25, 0.05F, 0.25)); } // onEntityCollision
}
