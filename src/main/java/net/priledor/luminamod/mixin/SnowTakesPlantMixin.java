package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlock;
import net.priledor.luminamod.block.custom.snow.SnowyFlowerBlockEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Makes a snow layer a {@link GuestHost}: a plant placed into it turns the snow into a snowy flower with
 * the same number of layers, holding the plant in its block entity. Snow with 8 layers has no room.
 */
@Mixin(class_2488.class)
public abstract class SnowTakesPlantMixin implements GuestHost {

    @Override
    public @Nullable class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 state) {
        // A snow layer never reports a guest of its own. The plant lives in the snowy flower that
        // replaces it.
        return null;
    }

    @Override
    public void setGuestIn(class_1937 world, class_2338 pos, class_2680 state,
                           @Nullable class_2680 plant) {
        // A null plant leaves the snow untouched.
        if (plant == null) return;

        // Replace the snow with a snowy flower keeping the layer count, then store the plant in it.
        class_2680 snowyFlower = ModBlocks.SNOWY_FLOWER.method_9564().method_11657(
                SnowyFlowerBlock.LAYERS,
                state.method_11654(class_2488.field_11518));
        // Flag 3 both notifies neighbours and sends the change to clients.
        world.method_8652(pos, snowyFlower, 3);
        // If the block entity is missing or of another type, the flower stays without a stored
        // plant.
        if (world.method_8321(pos) instanceof SnowyFlowerBlockEntity be) be.setFlowerState(plant);
    }

    @Override
    public boolean hasRoomForGuest(class_2680 state) {
        // For example, 7 layers still has room, while 8 does not.
        return state.method_11654(class_2488.field_11518) < 8;
    }

    @Override
    public class_265 guestRoom(class_2680 state) {
        return class_259.method_1077();
    }

    @Override
    public class_265 hostShape(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26172(world, pos, class_3726.method_16194());
    }

    @Override
    public class_243 guestOffset(class_2680 state, class_2338 pos, class_2680 plant) {
        return SnowyFlowerBlock.plantOffsetAt(pos, plant);
    }

    @Override
    public @Nullable GuestHost.Contents capture(class_1922 world, class_2338 pos, class_2680 state) {
        // Nothing is captured, so restore has nothing to put back.
        return null;
    }

    @Override
    public void restore(class_1937 world, class_2338 pos, class_2680 state,
                        @Nullable GuestHost.Contents captured) {
        // The captured contents are ignored; only the given state is set again, with flag 3.
        world.method_8652(pos, state, 3);
    }
}
