package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's RotationAxis. */
@FunctionalInterface
public interface class_7833 {
    class_7833 field_40713 = r -> new Quaternionf().rotationX(-r); // NEGATIVE_X
    class_7833 field_40714 = r -> new Quaternionf().rotationX(r); // POSITIVE_X
    class_7833 field_40715 = r -> new Quaternionf().rotationY(-r); // NEGATIVE_Y
    class_7833 field_40716 = r -> new Quaternionf().rotationY(r); // POSITIVE_Y
    class_7833 field_40717 = r -> new Quaternionf().rotationZ(-r); // NEGATIVE_Z
    class_7833 field_40718 = r -> new Quaternionf().rotationZ(r); // POSITIVE_Z
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
