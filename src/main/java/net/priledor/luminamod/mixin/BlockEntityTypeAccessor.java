package net.priledor.luminamod.mixin;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the valid-blocks set of a block-entity type.
 */
@Mixin(class_2591.class)
public interface BlockEntityTypeAccessor {
    /** Blocks this block-entity type may bind to. */
    @Accessor("field_19315")
    Set<class_2248> luminamod$blocks();

    /** Replaces the valid-blocks set. */
    @Accessor("field_19315")
    @Mutable
    void luminamod$setBlocks(Set<class_2248> blocks);
}
