package net.minecraft;

/** Stand-in for Minecraft's ConsumeItemCriterion: tells the advancements listening for eating/drinking; the stand-in host loads no advancements. */
public class class_2010 {
    public void method_8821(class_3222 player, class_1799 stack) {} // trigger
}
