package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's VertexConsumerProvider. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Stand-in for Minecraft's VertexConsumerProvider.Immediate: one recording buffer per layer; draw moves them to lines. */
    class class_4598 implements class_4597 {
        private final Map<class_1921, class_287> buffers = new LinkedHashMap<>();
        public final List<String> lines = new ArrayList<>();

        @Override public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, l -> new class_287("layer " + l));
        }
        public void method_22994(class_1921 layer) { // draw
            class_287 buffer = buffers.get(layer);
            if (buffer != null) buffer.flushTo(lines);
        }
        public void method_22993() { buffers.values().forEach(b -> b.flushTo(lines)); } // draw
    }
}
