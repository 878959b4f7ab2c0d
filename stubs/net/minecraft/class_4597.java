package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider. */
public interface class_4597 {
    /** Stand-in for Minecraft's VertexConsumerProvider.Immediate. */
    public static class class_4598 implements class_4597 {
        public void method_22994(class_1921 p0) {  } // draw
        public class_4598() {}
    }
}
