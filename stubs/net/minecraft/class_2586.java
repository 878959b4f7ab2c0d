package net.minecraft;

/** Stand-in for Minecraft's BlockEntity. */
public abstract class class_2586 implements net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    private final class_2591<?> type;
    protected class_1937 field_11863; // world
    protected final class_2338 field_11867; // pos
    protected boolean field_11865; // removed
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type; this.field_11867 = pos.method_10062(); this.cachedState = state;
    }
    public class_2591<?> method_11017() { return type; } // getType
    public class_1937 method_10997() { return field_11863; } // getWorld
    public void method_31662(class_1937 world) { this.field_11863 = world; } // setWorld
    public boolean method_11002() { return field_11863 != null; } // hasWorld
    public class_2338 method_11016() { return field_11867; } // getPos
    public class_2680 method_11010() { return cachedState; } // getCachedState
    public void method_31664(class_2680 state) { this.cachedState = state; } // setCachedState
    public boolean method_11015() { return field_11865; } // isRemoved
    public void method_11012() { field_11865 = true; } // markRemoved
    public void method_10996() { field_11865 = false; } // cancelRemoval

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { } // readNbt
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { } // writeNbt
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); net.fabricmc.fabric.impl.attachment.AttachmentStore.readNbt(this, nbt); } // read
    public final class_2487 method_38244(class_7225.class_7874 registries) { // createNbt
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        net.fabricmc.fabric.impl.attachment.AttachmentStore.writeNbt(this, nbt);
        return nbt;
    }
    public final class_2487 method_38242(class_7225.class_7874 registries) { // createNbtWithId
        class_2487 nbt = method_38244(registries);
        class_2960 id = class_7923.field_41181.method_10221(type);
        // A type missing from the registry just leaves out the id here, whereas the game throws.
        if (id != null) nbt.method_10582("id", id.toString());
        return nbt;
    }
    public final class_2487 method_38243(class_7225.class_7874 registries) { // createNbtWithIdentifyingData
        class_2487 nbt = method_38242(registries);
        nbt.method_10569("x", field_11867.method_10263()); nbt.method_10569("y", field_11867.method_10264()); nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }
    public class_2596<class_2602> method_38235() { return null; } // toUpdatePacket
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); } // toInitialChunkDataNbt
    public void method_5431() { if (field_11863 != null) method_31663(field_11863, field_11867, cachedState); } // markDirty
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) { // markDirty
        // Only the comparator update is made here, whereas the game first marks the chunk at this
        // position as needing to be saved.
        if (!state.method_26215()) world.method_8455(pos, state.method_26204());
    }
    @Override public String toString() { return getClass().getSimpleName() + "@" + field_11867; }
}
