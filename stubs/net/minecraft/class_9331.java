package net.minecraft;

/** Stand-in for Minecraft's ComponentType. */
public class class_9331<T> {
    public class_9331.class_9332 method_57873() { return null; } // builder
    public class_9331() {}
    /** Stand-in for Minecraft's ComponentType.Builder. */
    public static class class_9332 {
        public class_9331 method_57880() { return null; } // build
        public class_9331.class_9332 method_57881(com.mojang.serialization.Codec p0) { return null; } // codec
        public class_9331.class_9332 method_57882(class_9139 p0) { return null; } // packetCodec
        public class_9332() {}
    }
}
