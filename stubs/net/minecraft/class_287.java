package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's BufferBuilder: records each vertex and its attributes as a text line. */
public class class_287 implements class_4588 {
    private final String label;
    public final List<String> lines = new ArrayList<>();

    public class_287(class_293.class_5596 mode, class_293 format) { this(mode + " " + format); }
    public class_287(String label) { this.label = label; }

    private class_4588 add(String attribute) {
        if (lines.isEmpty()) throw new IllegalStateException("no vertex to add " + attribute + " to");
        lines.set(lines.size() - 1, lines.get(lines.size() - 1) + " " + attribute);
        return this;
    }
    /**
     * Starts a vertex without checking that the previous one got every element of its format,
     * which the game requires.
     */
    @Override public class_4588 method_22912(float x, float y, float z) { lines.add("vertex " + x + "," + y + "," + z); return this; }
    @Override public class_4588 method_1336(int r, int g, int b, int a) { return add("color " + r + "," + g + "," + b + "," + a); }
    @Override public class_4588 method_22913(float u, float v) { return add("uv " + u + "," + v); }
    @Override public class_4588 method_60796(int u, int v) { return add("overlay " + u + "," + v); }
    @Override public class_4588 method_22921(int u, int v) { return add("light " + u + "," + v); }
    @Override public class_4588 method_22914(float x, float y, float z) { return add("normal " + x + "," + y + "," + z); }

    /** Moves the recorded vertices, under a header line, to the given list. */
    public void flushTo(List<String> out) {
        if (lines.isEmpty()) return;
        out.add(label + ": " + lines.stream().filter(l -> l.startsWith("vertex ")).count() + " vertices");
        out.addAll(lines);
        lines.clear();
    }

    /**
     * Returns a buffer even when empty, where the game throws.
     */
    public class_9801 method_60800() { // end
        flushTo(RenderSystem.LOG);
        return new class_9801();
    }
}
