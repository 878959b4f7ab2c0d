/*
 * Mixin accessor that lets other code read a class_1308's field_6201 goal selector by casting the
 * mob to this interface.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes a mob's goal selector. */
@Mixin(class_1308.class)
public interface MobEntityAccessor {
    @Accessor("field_6201")
    class_1355 luminamod$goalSelector();
}
