package net.priledor.luminamod.config;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * A client's request to set one world rule, by its ordinal in {@link LuminaRules}. The server
 * honours it only from a player with permission level 2.
 */
public record SetRulePayload(int ordinal, boolean value) implements class_8710 {

    public static final class_8710.class_9154<SetRulePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "set_rule"));

    /** A var-int ordinal, then the boolean, read back in the same order. */
    public static final class_9139<class_2540, SetRulePayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_10804(payload.ordinal());
                buf.method_52964(payload.value());
            },
            buf -> new SetRulePayload(buf.method_10816(), buf.readBoolean())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
