package net.priledor.luminamod.config;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Every world rule's value in force, indexed by ordinal; sent to clients on join and on each change. */
public record RuleValuesPayload(boolean[] values) implements class_8710 {

    public static final class_8710.class_9154<RuleValuesPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "rule_values"));

    /** A var-int count, then one boolean per rule. */
    public static final class_9139<class_2540, RuleValuesPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_10804(payload.values().length);
                for (boolean value : payload.values()) {
                    buf.method_52964(value);
                }
            },
            buf -> {
                boolean[] values = new boolean[buf.method_10816()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = buf.readBoolean();
                }
                return new RuleValuesPayload(values);
            }
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
