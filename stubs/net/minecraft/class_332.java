/*
 * Nothing reaches the screen in this stub: each call only appends a description line. The game's
 * draw context renders through vertex consumers instead, and draws tooltips with a background and
 * a position kept on screen.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

/** Stand-in for Minecraft's DrawContext: every draw call is recorded as a text line in {@link #lines}, at screen coordinates. */
public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();
    private final class_4597.class_4598 vertexConsumers;
    public final List<String> lines = new ArrayList<>();

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
        this.client = client;
        this.vertexConsumers = vertexConsumers;
    }

    private String at(int x, int y) {
        Vector3f v = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return Math.round(v.x) + "," + Math.round(v.y);
    }
    private static String hex(int color) { return String.format("0x%08X", color); }
    public void record(String line) { lines.add(line); }

    public int method_51421() { return client.method_22683().method_4486(); } // getScaledWindowWidth
    public int method_51443() { return client.method_22683().method_4502(); } // getScaledWindowHeight
    public class_4587 method_51448() { return matrices; } // getMatrices
    public class_4597.class_4598 method_51450() { return vertexConsumers; } // getVertexConsumers
    /**
     * Besides flushing the vertex consumers as the game does, this stub moves their recorded lines
     * into this context's list.
     */
    public void method_51452() { // draw
        vertexConsumers.method_22993();
        lines.addAll(vertexConsumers.lines);
        vertexConsumers.lines.clear();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { // fill
        record("fill " + at(x1, y1) + "," + at(x2, y2) + " color " + hex(color));
    }
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) { // fillGradient
        record("gradient " + at(x1, y1) + "," + at(x2, y2) + " color " + hex(colorStart) + " to " + hex(colorEnd));
    }
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { // drawTexture
        record("texture " + texture + " at " + at(x, y) + " uv " + u + "," + v + " size " + width + "x" + height);
    }
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) { // drawGuiTexture
        record("sprite " + sprite + " at " + at(x, y) + " size " + width + "x" + height);
    }
    public void method_52708(class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) { // drawGuiTexture
        record("sprite " + sprite + " part " + u + "," + v + " of " + textureWidth + "x" + textureHeight
                + " at " + at(x, y) + " size " + width + "x" + height);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) { // drawText
        record("text '" + text.getString() + "' at " + at(x, y) + " color " + hex(color) + (shadow ? " shadow" : ""));
        return x + textRenderer.method_27525(text) + (shadow ? 1 : 0);
    }
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) { // drawTextWithShadow
        return method_51439(textRenderer, text, x, y, color, true);
    }
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) { // drawCenteredTextWithShadow
        method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }
    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) { // drawTooltip
        method_51434(textRenderer, List.of(text), x, y);
    }
    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) { // drawTooltip
        StringBuilder sb = new StringBuilder("tooltip");
        for (class_2561 line : text) sb.append(sb.length() == 7 ? " '" : " | '").append(line.getString()).append('\'');
        record(sb + " at " + at(x, y));
    }
}
