package net.minecraft;

/** Stand-in for Minecraft's ComponentType. */
public interface class_9331<T> {
    com.mojang.serialization.Codec<T> method_57875(); // getCodec
    class_9139<? super class_9129, T> method_58912(); // getPacketCodec

    static <T> class_9331.class_9332<T> method_57873() { return new class_9332<>(); } // builder

    /** Stand-in for Minecraft's ComponentType.Builder. */
    class class_9332<T> {
        private com.mojang.serialization.Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;
        public class_9332<T> method_57881(com.mojang.serialization.Codec<T> codec) { this.codec = codec; return this; } // codec
        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) { this.packetCodec = packetCodec; return this; } // packetCodec
        public class_9331<T> method_57880() { // build
            com.mojang.serialization.Codec<T> c = codec;
            // If no packet codec was set this stays null, unlike Minecraft, which derives one from
            // the codec.
            class_9139<? super class_9129, T> p = packetCodec;
            return new class_9331<T>() {
                @Override public com.mojang.serialization.Codec<T> method_57875() { return c; }
                @Override public class_9139<? super class_9129, T> method_58912() { return p; }
                @Override public String toString() { class_2960 id = class_7923.field_49658.method_10221(this); return id == null ? "ComponentType" : id.toString(); }
            };
        }
    }
}
