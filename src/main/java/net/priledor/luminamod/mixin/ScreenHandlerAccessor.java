/*
 * Casting a class_1703 to this interface lets outside code call its method_7621 and method_7616
 * directly; Mixin generates the bodies.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the screen handler's slot-adding and item-inserting methods.
 */
@Mixin(class_1703.class)
public interface ScreenHandlerAccessor {

    @Invoker("method_7621")
    class_1735 luminamod$addSlot(class_1735 slot);

    /**
     * The four arguments go to method_7616 unchanged.
     */
    @Invoker("method_7616")
    boolean luminamod$insertItem(class_1799 stack, int startIndex, int endIndex, boolean fromLast);
}
