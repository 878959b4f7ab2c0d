package net.minecraft;

/** Stand-in for Minecraft's InventoryScreen: the player's own inventory, with the player figure drawn on the left. */
public class class_490 extends class_465<class_1723> {
    private final class_1657 player;

    public class_490(class_1657 player) {
        super(player.field_7498, player.method_31548(), class_2561.method_43471("container.crafting"));
        this.player = player;
        this.field_25267 = 97;
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
    @Override protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) { // drawBackground
        context.method_25302(class_2960.method_60656("textures/gui/container/inventory.png"), field_2776, field_2800, 0, 0, field_2792, field_2779);
        method_2486(context, field_2776 + 26, field_2800 + 8, field_2776 + 75, field_2800 + 78, 30, 0.0625F, mouseX, mouseY, player);
    }
    /**
     * Minecraft also counts clicks on an open recipe book as inside; this stub only tests the main
     * panel.
     */
    @Override protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) { // isClickOutsideBounds
        return super.method_2381(mouseX, mouseY, left, top, button);
    }
    @Override public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Draws nothing, unlike Minecraft: it only records a text line.
     */
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float yOffset, // drawEntity
            float mouseX, float mouseY, class_1309 entity) {
        context.record("entity " + entity.method_5477().getString() + " in " + x1 + "," + y1 + "," + x2 + "," + y2
                + " size " + size + " looking at " + mouseX + "," + mouseY);
    }
}
