package net.priledor.luminamod.mixin;

import java.util.Map;

import net.minecraft.class_1743;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the axe's stripped-block map.
 */
@Mixin(class_1743.class)
public interface AxeItemAccessor {
    /**
     * Map from a block to the block an axe strips it into.
     */
    @Accessor("field_7898")
    static Map<class_2248, class_2248> getStrippedBlocks() {
        // Mixin replaces this body when it loads the accessor; reaching this line means the
        // accessor was never applied.
        throw new AssertionError("mixin not applied");
    }
}
