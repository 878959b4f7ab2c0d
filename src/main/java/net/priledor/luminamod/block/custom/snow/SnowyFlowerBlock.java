package net.priledor.luminamod.block.custom.snow;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.custom.guest.GuestHost;

import org.jetbrains.annotations.Nullable;

/**
 * Snow layers with a plant inside. The plant lives in the {@link SnowyFlowerBlockEntity}; the
 * block is a {@link GuestHost}, so Guests finds it, and taking the plant out leaves plain snow.
 */
public class SnowyFlowerBlock extends class_2248 implements class_2343, GuestHost {

    /** 1 to 8, the snow layer property. */
    public static final class_2758 LAYERS = class_2741.field_12536;

    public SnowyFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(LAYERS, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS);
    }

    /** The plant's own scatter within the block: x/z as the centre, y as the lift from the floor. */
    public static class_243 plantOffsetAt(class_2338 pos, class_2680 plant) {
        return plant.method_26226(class_2682.field_12294, pos);
    }

    /** The vanilla snow layer this block looks like. */
    private static class_2680 snowOf(class_2680 state) {
        return class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, state.method_11654(LAYERS));
    }

    /** Shaped like its snow, not a full cube. */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return snowOf(state).method_26172(world, pos, context);
    }

    /** What its snow drops, and the plant kept inside (read from the broken block entity the loot is given). */
    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> drops = new ArrayList<>(snowOf(state).method_26189(builder));
        if (builder.method_51876(class_181.field_1228) instanceof SnowyFlowerBlockEntity be && be.getFlowerState() != null) {
            drops.add(new class_1799(be.getFlowerState().method_26204()));
        }
        return drops;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SnowyFlowerBlockEntity(pos, state);
    }

    // GuestHost

    /** The plant kept by a capture. */
    private record Plant(class_2680 state) implements GuestHost.Contents {
    }

    @Override
    public @Nullable GuestHost.Contents capture(class_1922 world, class_2338 pos, class_2680 host) {
        class_2680 plant = guestIn(world, pos, host);
        return plant == null ? null : new Plant(plant);
    }

    @Override
    public void restore(class_1937 world, class_2338 pos, class_2680 host, @Nullable GuestHost.Contents contents) {
        world.method_8652(pos, host, 3);
        if (contents instanceof Plant plant && world.method_8321(pos) instanceof SnowyFlowerBlockEntity be) {
            be.setFlowerState(plant.state());
        }
    }

    @Override
    public @Nullable class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 host) {
        return world.method_8321(pos) instanceof SnowyFlowerBlockEntity be ? be.getFlowerState() : null;
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 host, @Nullable class_2680 guest) {
        if (guest == null) {
            // Without its plant this is plain snow of the same depth.
            world.method_8652(pos, snowOf(host), 3);
        } else if (world.method_8321(pos) instanceof SnowyFlowerBlockEntity be) {
            be.setFlowerState(guest);
        }
    }

    @Override
    public boolean hasRoomForGuest(class_2680 host) {
        return true;
    }

    @Override
    public class_265 guestRoom(class_2680 host) {
        return class_259.method_1077();
    }

    @Override
    public class_265 hostShape(class_2680 host, class_1922 world, class_2338 pos) {
        return snowOf(host).method_26172(world, pos, class_3726.method_16194());
    }

    @Override
    public class_243 guestOffset(class_2680 host, class_2338 pos, class_2680 guest) {
        return plantOffsetAt(pos, guest);
    }
}
