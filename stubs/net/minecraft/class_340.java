/*
 * Gives only the targeted block's lines; the game's right-hand debug text also lists Java, memory,
 * CPU and display details.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DebugHud (F3): the right-hand lines describe the targeted block and its properties. */
public class class_340 {
    private final class_310 client;

    public class_340(class_310 client) { this.client = client; }

    protected List<String> method_1839() { // getRightText
        List<String> lines = new ArrayList<>();
        if (client.field_1687 != null && client.field_1765 instanceof class_3965 hit
                && hit.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = hit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            lines.add("Targeted Block: " + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260());
            lines.add(String.valueOf(class_7923.field_41175.method_10221(state.method_26204())));
            for (class_2769<?> property : state.method_28501())
                lines.add(property.method_11899() + ": " + state.method_11654(property));
        }
        return lines;
    }
}
