package net.minecraft;

/** Stand-in for Minecraft's CraftingRecipeInput: a width x height grid of stacks. */
public final class class_9694 implements class_9695 {
    private final int width, height;
    private final java.util.List<class_1799> stacks;
    private class_9694(int width, int height, java.util.List<class_1799> stacks) { this.width = width; this.height = height; this.stacks = stacks; }
    public static class_9694 method_59986(int width, int height, java.util.List<class_1799> stacks) { return new class_9694(width, height, java.util.List.copyOf(stacks)); } // create
    @Override public class_1799 method_59984(int slot) { return stacks.get(slot); }
    public class_1799 method_59985(int x, int y) { return stacks.get(x + y * width); } // getStackInSlot
    @Override public int method_59983() { return stacks.size(); }
    public int method_59991() { return width; } // getWidth
    public int method_59992() { return height; } // getHeight
    public java.util.List<class_1799> method_59989() { return stacks; } // getStacks
}
