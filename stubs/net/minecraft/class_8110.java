package net.minecraft;

/** Stand-in for Minecraft's DamageType. */
public record class_8110(String comp_1242, float comp_1245) { // msgId, exhaustion
}
