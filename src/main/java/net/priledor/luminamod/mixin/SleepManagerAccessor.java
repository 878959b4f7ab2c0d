/*
 * Casting a class_3218 to this interface gives read access to its field_28859, returned as the
 * field's own object.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_3218;
import net.minecraft.class_5838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the server world's sleep manager. */
@Mixin(class_3218.class)
public interface SleepManagerAccessor {

    @Accessor("field_28859")
    class_5838 luminamod$sleepManager();
}
