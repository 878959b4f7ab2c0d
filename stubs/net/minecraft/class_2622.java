package net.minecraft;

/** Stand-in for Minecraft's BlockEntityUpdateS2CPacket: a block entity's position, type and update NBT. */
public class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) { this.pos = pos; this.type = type; this.nbt = nbt; }
    public static class_2622 method_39026(class_2586 be, java.util.function.BiFunction<class_2586, class_7225.class_7874, class_2487> nbtGetter) { // create
        // A block entity with no world gets fallback registries here, whereas the game's packet
        // reads its world's registries directly.
        class_7225.class_7874 registries = be.method_10997() != null ? be.method_10997().method_30349() : class_5455.STANDIN;
        return new class_2622(be.method_11016(), be.method_11017(), nbtGetter.apply(be, registries));
    }
    public static class_2622 method_38585(class_2586 be) { return method_39026(be, class_2586::method_16887); } // create
    public class_2338 method_11293() { return pos; } // getPos
    public class_2591<?> method_11291() { return type; } // getBlockEntityType
    public class_2487 method_11290() { return nbt; } // getNbt
}
