package net.minecraft;

/** Stand-in for Minecraft's BlockRenderManager. */
public class class_776 {
    public class_1087 method_3349(class_2680 p0) { return null; } // getModel
    public class_778 method_3350() { return null; } // getModelRenderer
    public class_773 method_3351() { return null; } // getModels
    public void method_3353(class_2680 p0, class_4587 p1, class_4597 p2, int p3, int p4) {  } // renderBlockAsEntity
    public void method_3355(class_2680 p0, class_2338 p1, class_1920 p2, class_4587 p3, class_4588 p4, boolean p5, class_5819 p6) {  } // renderBlock
    public class_776() {}
}
