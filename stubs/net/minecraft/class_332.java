package net.minecraft;

/** Stand-in for Minecraft's DrawContext. */
public class class_332 {
    public void method_25294(int p0, int p1, int p2, int p3, int p4) {  } // fill
    public void method_25296(int p0, int p1, int p2, int p3, int p4, int p5) {  } // fillGradient
    public void method_25302(class_2960 p0, int p1, int p2, int p3, int p4, int p5, int p6) {  } // drawTexture
    public void method_27534(class_327 p0, class_2561 p1, int p2, int p3, int p4) {  } // drawCenteredTextWithShadow
    public int method_27535(class_327 p0, class_2561 p1, int p2, int p3, int p4) { return 0; } // drawTextWithShadow
    public int method_51421() { return 0; } // getScaledWindowWidth
    public void method_51434(class_327 p0, java.util.List p1, int p2, int p3) {  } // drawTooltip
    public void method_51438(class_327 p0, class_2561 p1, int p2, int p3) {  } // drawTooltip
    public int method_51439(class_327 p0, class_2561 p1, int p2, int p3, int p4, boolean p5) { return 0; } // drawText
    public int method_51443() { return 0; } // getScaledWindowHeight
    public class_4587 method_51448() { return null; } // getMatrices
    public class_4597.class_4598 method_51450() { return null; } // getVertexConsumers
    public void method_51452() {  } // draw
    public void method_52706(class_2960 p0, int p1, int p2, int p3, int p4) {  } // drawGuiTexture
    public void method_52708(class_2960 p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {  } // drawGuiTexture
    public class_332() {}
}
