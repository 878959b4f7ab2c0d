package net.minecraft;

/** Stand-in for Minecraft's Screen. */
public class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785; // title
    protected class_310 field_22787; // client
    public int field_22789; // width
    public int field_22790; // height
    protected class_327 field_22793; // textRenderer

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) { // init
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }
    protected void method_25426() {} // init
    public class_2561 method_25440() { return field_22785; } // getTitle
    public boolean method_25421() { return true; } // shouldPause
    public boolean method_25422() { return true; } // shouldCloseOnEsc
    public void method_25432() {} // removed
    /**
     * Draws only the background, whereas Minecraft's Screen then renders each added widget.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); } // render
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { // renderBackground
        context.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }
}
