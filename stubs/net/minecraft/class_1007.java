package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer. */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        // The game takes this model from the context's player layer and adds feature layers; this
        // stub does neither.
        super(context, new class_591<>(class_5607.method_32110(class_8136.method_49032(new class_5605(0.0F)), 64, 64).method_32109(), slim), 0.5F);
    }
}
