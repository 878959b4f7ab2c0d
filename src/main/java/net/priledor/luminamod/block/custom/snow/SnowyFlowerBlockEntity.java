/*
 * Stores the plant state hidden under a snowy flower and exposes it through getFlowerState and as
 * render attachment data. setFlowerState marks the entity changed and, when it has a world, calls
 * method_8413 at its position; method_11007 and method_11014 write and read the state under the
 * FlowerState key. method_16887 returns method_38244's NBT and method_38235 builds its packet from
 * this entity, so both carry the same saved data.
 */
package net.priledor.luminamod.block.custom.snow;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.priledor.luminamod.block.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class SnowyFlowerBlockEntity extends class_2586 implements RenderAttachmentBlockEntity {

    private static final String FLOWER_STATE_KEY = "FlowerState";
    /**
     * Null when no plant is recorded: never set, absent from the NBT, or read back as field_10124.
     */
    private class_2680 flowerState;

    public SnowyFlowerBlockEntity(class_2338 pos, class_2680 state) { super(ModBlockEntities.SNOWY_FLOWER_BLOCK_ENTITY, pos, state); }

    public void setFlowerState(class_2680 flowerState) {
        this.flowerState = flowerState;
        method_5431();
        if (this.field_11863 != null) {
            // Passes the current state as both the old and the new value, so the block itself is
            // not replaced.
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    @Override
    public Object getRenderAttachmentData() { return flowerState; }

    @Nullable public class_2680 getFlowerState() { return flowerState; }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Nothing is written for a null state, so a missing key on read means no plant.
        if (flowerState != null) {
            nbt.method_10566(FLOWER_STATE_KEY, class_2512.method_10686(flowerState));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        if (nbt.method_10545(FLOWER_STATE_KEY)) {
            flowerState = class_2512.method_10681(class_7923.field_41175.method_46771(), nbt.method_10562(FLOWER_STATE_KEY));
            // A decoded field_10124 state is stored as null, so getFlowerState returns null rather
            // than that state.
            if (flowerState.method_27852(class_2246.field_10124)) flowerState = null;
        }
        // Only worlds with field_9236 set request the same unchanged-state update that
        // setFlowerState makes.
        if (field_11863 != null && field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() { return class_2622.method_38585(this); }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) { return method_38244(registryLookup); }
}
