package net.minecraft;

/** Stand-in for Minecraft's BlockDustParticle: a fragment of a block, with the block's particle sprite, shaded and tinted. */
public class class_727 extends class_4003 {
    private final class_2338 blockPos;

    public class_727(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ,
            class_2680 state, class_2338 blockPos) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.blockPos = blockPos;
        class_310 client = class_310.method_1551();
        method_18141(client.method_1541().method_3351().method_3339(state));
        field_3861 = field_3842 = field_3859 = 0.6F;
        // Tints every state, grass blocks included; Minecraft leaves grass block dust untinted.
        int color = client.method_1505().method_1697(state, world, blockPos, 0);
        if (color != -1) {
            field_3861 *= (color >> 16 & 255) / 255.0F;
            field_3842 *= (color >> 8 & 255) / 255.0F;
            field_3859 *= (color & 255) / 255.0F;
        }
    }
    @Override public String toString() {
        return "block dust " + field_17886 + " at " + field_3874 + "," + field_3854 + "," + field_3871 + " colour " + field_3861 + "," + field_3842 + "," + field_3859;
    }
}
