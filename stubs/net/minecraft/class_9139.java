package net.minecraft;

/** Stand-in for Minecraft's PacketCodec: writes a value to a buffer and reads it back. */
public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
    static <B, V> class_9139<B, V> method_56437(class_9142<B, V> encoder, class_9141<B, V> decoder) { // ofStatic
        return new class_9139<>() {
            @Override public V decode(B buf) { return decoder.decode(buf); }
            @Override public void encode(B buf, V value) { encoder.encode(buf, value); }
        };
    }
    static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) { // of
        return method_56437((buf, value) -> encoder.encode(value, buf), decoder);
    }
    static <B, V> class_9139<B, V> method_56431(V value) { return method_56437((buf, v) -> { if (!value.equals(v)) throw new IllegalStateException("Can't encode " + v + ", expected " + value); }, buf -> value); } // unit

    default <O> class_9139<B, O> method_56432(java.util.function.Function<? super V, ? extends O> to, java.util.function.Function<? super O, ? extends V> from) { // xmap
        return method_56437((buf, o) -> encode(buf, from.apply(o)), buf -> to.apply(decode(buf)));
    }
    static <B, C, T1, T2, T3> class_9139<B, C> method_56436( // tuple
            class_9139<? super B, T1> c1, java.util.function.Function<C, T1> f1, class_9139<? super B, T2> c2, java.util.function.Function<C, T2> f2,
            class_9139<? super B, T3> c3, java.util.function.Function<C, T3> f3, com.mojang.datafixers.util.Function3<T1, T2, T3, C> to) {
        return method_56437((buf, v) -> { c1.encode(buf, f1.apply(v)); c2.encode(buf, f2.apply(v)); c3.encode(buf, f3.apply(v)); },
            buf -> to.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf)));
    }
    static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906( // tuple
            class_9139<? super B, T1> c1, java.util.function.Function<C, T1> f1, class_9139<? super B, T2> c2, java.util.function.Function<C, T2> f2,
            class_9139<? super B, T3> c3, java.util.function.Function<C, T3> f3, class_9139<? super B, T4> c4, java.util.function.Function<C, T4> f4,
            class_9139<? super B, T5> c5, java.util.function.Function<C, T5> f5, com.mojang.datafixers.util.Function5<T1, T2, T3, T4, T5, C> to) {
        return method_56437((buf, v) -> { c1.encode(buf, f1.apply(v)); c2.encode(buf, f2.apply(v)); c3.encode(buf, f3.apply(v)); c4.encode(buf, f4.apply(v)); c5.encode(buf, f5.apply(v)); },
            buf -> to.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf), c4.decode(buf), c5.decode(buf)));
    }
}
