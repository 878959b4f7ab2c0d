package net.minecraft;

/** Stand-in for Minecraft's ZombieEntity. */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    @Override protected double attributeBase(class_6880<class_1320> attribute) {
        if (attribute == class_5134.field_23719) return 0.23;
        if (attribute == class_5134.field_23721) return 3.0;
        if (attribute == class_5134.field_23724) return 2.0;
        return super.attributeBase(attribute);
    }
}
