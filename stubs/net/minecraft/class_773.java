package net.minecraft;

/** Stand-in for Minecraft's BlockModels. */
public class class_773 {
    public class_1087 method_3335(class_2680 p0) { return null; } // getModel
    public class_1058 method_3339(class_2680 p0) { return null; } // getModelParticleSprite
    public class_773() {}
}
