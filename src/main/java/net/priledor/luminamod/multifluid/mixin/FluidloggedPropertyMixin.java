/*
 * Mixin on class_2248 with an empty body, so it adds nothing.
 */
package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2248.class)
public abstract class FluidloggedPropertyMixin {
}
