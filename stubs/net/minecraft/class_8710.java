package net.minecraft;

/** Stand-in for Minecraft's CustomPayload. */
public interface class_8710 {
    class_8710.class_9154<? extends class_8710> method_56479(); // getId

    static <T extends class_8710> class_8710.class_9154<T> method_56483(String id) { return new class_9154<>(class_2960.method_60656(id)); } // id
    static <B extends io.netty.buffer.ByteBuf, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) { return class_9139.method_56438(encoder, decoder); } // codecOf

    /** Stand-in for Minecraft's CustomPayload.Id. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) { }
}
