package net.minecraft;

/** Stand-in for Minecraft's CustomPayload. */
public interface class_8710 {
    default class_8710.class_9154 method_56479() { return null; } // getId
    /** Stand-in for Minecraft's CustomPayload.Id. */
    public static class class_9154<T extends class_8710> {
        public class_9154() {}
    }
}
