package net.priledor.luminamod.casting;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_3542;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The two forms a casting mould can be set for: the same metal casts into a
 * storage block or into ingots depending on the mould's form.
 */
public enum CastingForm implements class_3542 {

    /** Cast as the metal's storage block. */
    BLOCK("block"),

    /** Cast as the metal's ingots. */
    INGOTS("ingots");

    /**
     * Reads and writes the lower-case names above, so recipe files say "block" or "ingots".
     */
    public static final Codec<CastingForm> CODEC = class_3542.method_28140(CastingForm::values);

    /**
     * Sent by ordinal, so reordering the constants changes what both sides read.
     */
    public static final class_9139<ByteBuf, CastingForm> PACKET_CODEC =
            class_9135.method_56375(ord -> values()[ord], Enum::ordinal);

    private final String name;

    CastingForm(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }

    /** The other form; the mould block toggles between exactly these two. */
    public CastingForm other() {
        return this == BLOCK ? INGOTS : BLOCK;
    }
}
