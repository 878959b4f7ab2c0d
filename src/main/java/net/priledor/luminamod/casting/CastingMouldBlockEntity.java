/*
 * Holds what is in a mould's channel: the stack that was poured and the cast it sets into, both
 * empty until fill runs and cleared together by takeCast. Each change goes through changed, which
 * marks the entity for saving and sends a block update so the client copy follows. Only non-empty
 * stacks are written, each under its own key.
 */
package net.priledor.luminamod.casting;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.priledor.luminamod.block.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * What the channel holds: the poured metal and the cast it sets into, as
 * two item stacks. Synced to the client with the rest of the mould's state.
 */
public class CastingMouldBlockEntity extends class_2586 {

    private static final String POURED_KEY = "poured";

    private static final String CAST_KEY = "cast";

    /**
     * Filled by the block's pour step; if the mould is broken while molten, this is the stack that
     * drops.
     */
    private class_1799 poured = class_1799.field_8037;

    /**
     * Handed out by takeCast, and the stack that drops when the mould is broken while set.
     */
    private class_1799 cast = class_1799.field_8037;

    public CastingMouldBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CASTING_MOULD_BLOCK_ENTITY, pos, state);
    }

    public class_1799 poured() {
        return poured;
    }

    public class_1799 cast() {
        return cast;
    }

    /** Fill the channel from the pour; the caller owns the stage change. */
    void fill(class_1799 poured, class_1799 cast) {
        this.poured = poured;
        this.cast = cast;
        changed();
    }

    /** Empty the channel, handing the cast over. */
    class_1799 takeCast() {
        // The held reference is returned as is, and both fields are reset, so a second call
        // returns an empty stack.
        class_1799 out = cast;
        poured = class_1799.field_8037;
        cast = class_1799.field_8037;
        changed();
        return out;
    }

    private void changed() {
        method_5431();
        // With no world attached yet, only the save mark happens.
        if (field_11863 != null) {
            // Passing the same state as old and new with flag 3 changes nothing in the world but
            // pushes an update, so the client receives the new contents.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (!poured.method_7960()) {
            nbt.method_10566(POURED_KEY, poured.method_57358(registries));
        }
        if (!cast.method_7960()) {
            nbt.method_10566(CAST_KEY, cast.method_57358(registries));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        poured = class_1799.method_57359(registries, nbt.method_10562(POURED_KEY));
        cast = class_1799.method_57359(registries, nbt.method_10562(CAST_KEY));
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }
}
