package net.minecraft;

/** Stand-in for Minecraft's MagmaBlock: burns what walks on it. */
public class class_2413 extends class_2248 {
    public class_2413(class_4970.class_2251 settings) { super(settings); }
    @Override public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { // onSteppedOn
        if (!entity.method_5715() && entity instanceof class_1309) entity.method_5643(world.method_48963().hotFloor(), 1.0F);
        super.method_9591(world, pos, state, entity);
    }
}
