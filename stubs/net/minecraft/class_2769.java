package net.minecraft;

/** Stand-in for Minecraft's Property. */
public abstract class class_2769<T extends java.lang.Comparable<T>> {
    public class_2769() {}
}
