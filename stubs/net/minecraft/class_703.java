package net.minecraft;

/** Stand-in for Minecraft's Particle: position, velocity and colour of one particle. */
public abstract class class_703 {
    protected final class_638 field_3851; // world
    protected double field_3874, field_3854, field_3871; // x, y, z
    protected double field_3852, field_3869, field_3850; // velocityX, velocityY, velocityZ
    protected float field_3861 = 1.0F; // red
    protected float field_3842 = 1.0F; // green
    protected float field_3859 = 1.0F; // blue

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = x; this.field_3854 = y; this.field_3871 = z;
    }
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX; this.field_3869 = velocityY; this.field_3850 = velocityZ;
    }
}
