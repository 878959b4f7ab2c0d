package net.minecraft;

/** Stand-in for Minecraft's BlockEntityProvider. */
public interface class_2343 {
    default class_2586 method_10123(class_2338 p0, class_2680 p1) { return null; } // createBlockEntity
    default class_5558 method_31645(class_1937 p0, class_2680 p1, class_2591 p2) { return null; } // getTicker
}
