package net.minecraft;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft's PacketCodecs. */
public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean); // BOOL
    class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437((buf, v) -> new class_2540(buf).method_10804(v), buf -> new class_2540(buf).method_10816()); // VAR_INT
    class_9139<ByteBuf, Long> field_48551 = class_9139.method_56437((buf, v) -> new class_2540(buf).method_10791(v), buf -> new class_2540(buf).method_10792()); // VAR_LONG
    class_9139<ByteBuf, Float> field_48552 = class_9139.method_56437(ByteBuf::writeFloat, ByteBuf::readFloat); // FLOAT
    class_9139<ByteBuf, String> field_48554 = class_9139.method_56437((buf, v) -> new class_2540(buf).method_10814(v), buf -> new class_2540(buf).method_19772()); // STRING

    static <T> class_9139<ByteBuf, T> method_56375(java.util.function.IntFunction<T> byIndex, java.util.function.ToIntFunction<T> toIndex) { // indexed
        return class_9139.method_56437((buf, v) -> new class_2540(buf).method_10804(toIndex.applyAsInt(v)), buf -> byIndex.apply(new class_2540(buf).method_10816()));
    }
}
