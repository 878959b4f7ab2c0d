// Stand-in for DataFixerUpper's com.mojang.serialization.Keyable (something that can list its map keys).
package com.mojang.serialization;

import java.util.function.Supplier;
import java.util.stream.Stream;

/** Lists the keys a map codec reads or writes. */
public interface Keyable {
    <T> Stream<T> keys(DynamicOps<T> ops);

    static Keyable forStrings(Supplier<Stream<String>> keys) {
        return new Keyable() {
            @Override
            public <T> Stream<T> keys(DynamicOps<T> ops) {
                return keys.get().map(ops::createString);
            }
        };
    }
}
