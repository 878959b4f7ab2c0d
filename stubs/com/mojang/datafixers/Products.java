// Stand-in for DataFixerUpper's com.mojang.datafixers.Products (the groups of record fields that RecordCodecBuilder combines).
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function10;
import com.mojang.datafixers.util.Function11;
import com.mojang.datafixers.util.Function12;
import com.mojang.datafixers.util.Function13;
import com.mojang.datafixers.util.Function14;
import com.mojang.datafixers.util.Function15;
import com.mojang.datafixers.util.Function16;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.datafixers.util.Function7;
import com.mojang.datafixers.util.Function8;
import com.mojang.datafixers.util.Function9;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Groups of 1 to 16 record fields, as returned by {@code RecordCodecBuilder.Instance.group(...)}. Each
 * {@code apply(instance, constructor)} combines its fields into one builder of the whole record; {@code and}
 * adds one more field. Unlike DataFixerUpper's, these are plain (no higher-kinded type parameter): {@code O}
 * is the record type.
 */
public final class Products {
    private Products() {
    }

    /** A group of 1 field. */
    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        /**
         * The instance argument is never read, here or in any larger group. The field builders go
         * straight to RecordCodecBuilder.combine, and each value is cast out of the array by its
         * position. In DataFixerUpper, the given applicative instance does the combining instead.
         */
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, R> function) {
            return RecordCodecBuilder.combine(List.of(t1), v -> function.apply((T1) v[0]));
        }

        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    /** A group of 2 fields. */
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2), v -> function.apply((T1) v[0], (T2) v[1]));
        }

        public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> t3) {
            return new P3<>(t1, t2, t3);
        }
    }

    /** A group of 3 fields. */
    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }

        public <T4> P4<O, T1, T2, T3, T4> and(RecordCodecBuilder<O, T4> t4) {
            return new P4<>(t1, t2, t3, t4);
        }
    }

    /** A group of 4 fields. */
    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }

        public <T5> P5<O, T1, T2, T3, T4, T5> and(RecordCodecBuilder<O, T5> t5) {
            return new P5<>(t1, t2, t3, t4, t5);
        }
    }

    /** A group of 5 fields. */
    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }

        public <T6> P6<O, T1, T2, T3, T4, T5, T6> and(RecordCodecBuilder<O, T6> t6) {
            return new P6<>(t1, t2, t3, t4, t5, t6);
        }
    }

    /** A group of 6 fields. */
    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }

        public <T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(RecordCodecBuilder<O, T7> t7) {
            return new P7<>(t1, t2, t3, t4, t5, t6, t7);
        }
    }

    /** A group of 7 fields. */
    public record P7<O, T1, T2, T3, T4, T5, T6, T7>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
        }

        public <T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(RecordCodecBuilder<O, T8> t8) {
            return new P8<>(t1, t2, t3, t4, t5, t6, t7, t8);
        }
    }

    /** A group of 8 fields. */
    public record P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7]));
        }

        public <T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(RecordCodecBuilder<O, T9> t9) {
            return new P9<>(t1, t2, t3, t4, t5, t6, t7, t8, t9);
        }
    }

    /** A group of 9 fields. */
    public record P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8]));
        }

        public <T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(RecordCodecBuilder<O, T10> t10) {
            return new P10<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
        }
    }

    /** A group of 10 fields. */
    public record P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9]));
        }

        public <T11> P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> and(RecordCodecBuilder<O, T11> t11) {
            return new P11<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11);
        }
    }

    /** A group of 11 fields. */
    public record P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10]));
        }

        public <T12> P12<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> and(RecordCodecBuilder<O, T12> t12) {
            return new P12<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12);
        }
    }

    /** A group of 12 fields. */
    public record P12<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11, RecordCodecBuilder<O, T12> t12) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function12<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11]));
        }

        public <T13> P13<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> and(RecordCodecBuilder<O, T13> t13) {
            return new P13<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13);
        }
    }

    /** A group of 13 fields. */
    public record P13<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11, RecordCodecBuilder<O, T12> t12, RecordCodecBuilder<O, T13> t13) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function13<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12]));
        }

        public <T14> P14<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14> and(RecordCodecBuilder<O, T14> t14) {
            return new P14<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14);
        }
    }

    /** A group of 14 fields. */
    public record P14<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11, RecordCodecBuilder<O, T12> t12, RecordCodecBuilder<O, T13> t13, RecordCodecBuilder<O, T14> t14) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function14<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13]));
        }

        public <T15> P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> and(RecordCodecBuilder<O, T15> t15) {
            return new P15<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15);
        }
    }

    /** A group of 15 fields. */
    public record P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11, RecordCodecBuilder<O, T12> t12, RecordCodecBuilder<O, T13> t13, RecordCodecBuilder<O, T14> t14, RecordCodecBuilder<O, T15> t15) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function15<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13], (T15) v[14]));
        }

        public <T16> P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> and(RecordCodecBuilder<O, T16> t16) {
            return new P16<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16);
        }
    }

    /** A group of 16 fields. */
    public record P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9, RecordCodecBuilder<O, T10> t10, RecordCodecBuilder<O, T11> t11, RecordCodecBuilder<O, T12> t12, RecordCodecBuilder<O, T13> t13, RecordCodecBuilder<O, T14> t14, RecordCodecBuilder<O, T15> t15, RecordCodecBuilder<O, T16> t16) {
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function16<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16), v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13], (T15) v[14], (T16) v[15]));
        }
    }
}
