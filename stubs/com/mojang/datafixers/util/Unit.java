// Stand-in for DataFixerUpper's com.mojang.datafixers.util.Unit (the single "no value" value).
package com.mojang.datafixers.util;

/** The one value of a type that carries no information. */
public enum Unit {
    INSTANCE;

    @Override
    public String toString() {
        return "Unit";
    }
}
