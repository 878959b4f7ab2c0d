/*
 * Stores its particle but spawns none, unlike the game's torch, which emits it on display ticks.
 */
package net.minecraft;

/** Stand-in for Minecraft's TorchBlock. */
public class class_2527 extends class_8810 {
    public static final com.mojang.serialization.MapCodec<class_2527> field_46473 = method_54094(s -> new class_2527(class_2398.field_11240, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2527> method_53969() { return field_46473; }
    protected final class_2400 field_22155; // particle
    public class_2527(class_2400 particle, class_4970.class_2251 settings) { super(settings); this.field_22155 = particle; }
}
