package net.minecraft;

/** Stand-in for Minecraft's BlockSetType. */
public record class_8177(String comp_1469, boolean comp_1471) { // name, canOpenByHand
    public static final class_8177 field_42823 = new class_8177("oak", true); // OAK
    public static final class_8177 field_42819 = new class_8177("iron", false); // IRON
}
