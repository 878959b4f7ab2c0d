package net.minecraft;

/** Stand-in for Minecraft's HandledScreen: a screen over a screen handler, with a background panel and slots. */
public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176; // backgroundWidth
    protected int field_2779 = 166; // backgroundHeight
    protected int field_25267; // titleX
    protected int field_25268; // titleY
    protected int field_2776; // x
    protected int field_2800; // y
    protected final T field_2797; // handler

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25267 = 8;
        this.field_25268 = 6;
    }

    @Override protected void method_25426() { // init
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }
    @Override public T method_17577() { return field_2797; } // getScreenHandler

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        super.method_25394(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
        context.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 0xFF404040, false);
        for (class_1735 slot : slots()) {
            class_1799 stack = slot.method_7677();
            if (stack != null && !stack.method_7960())
                context.record("item " + stack + " at " + (field_2776 + slot.field_7873) + "," + (field_2800 + slot.field_7872));
        }
    }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY); // drawBackground

    protected void method_2380(class_332 context, int x, int y) { // drawMouseoverTooltip
        class_1735 slot = slotAt(x, y);
        if (slot != null && slot.method_7677() != null && !slot.method_7677().method_7960())
            context.method_51438(field_22793, slot.method_7677().method_7964(), x, y);
    }
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) { // isClickOutsideBounds
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }
    /**
     * Unlike Minecraft's HandledScreen, which acts on the slot under the cursor by picking up,
     * placing or throwing stacks, this stub changes nothing and only reports whether the point
     * hits a 16-by-16 slot or lies inside the panel.
     */
    @Override public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        return slotAt(mouseX, mouseY) != null || !method_2381(mouseX, mouseY, field_2776, field_2800, button);
    }

    @SuppressWarnings("unchecked")
    private Iterable<class_1735> slots() { return (Iterable<class_1735>) (Iterable<?>) field_2797.field_7761; }
    private class_1735 slotAt(double x, double y) {
        for (class_1735 slot : slots()) {
            double lx = x - (field_2776 + slot.field_7873), ly = y - (field_2800 + slot.field_7872);
            if (lx >= 0 && lx < 16 && ly >= 0 && ly < 16) return slot;
        }
        return null;
    }
}
