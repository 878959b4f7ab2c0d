package net.minecraft;

/** Stand-in for Minecraft's CreativeInventoryScreen: its own handler, filled from the player's slots when a tab is chosen. */
public class class_481 extends class_465<class_481.class_483> {
    private final class_1657 player;
    private class_1761 selectedTab;

    public class_481(class_1657 player) {
        super(new class_483(), player.method_31548(), class_2561.method_43473());
        this.player = player;
    }

    @Override protected void method_25426() { // init
        super.method_25426();
        method_2466(selectedTab);
    }
    @Override protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) { // drawBackground
        context.record("creative tab " + selectedTab + " at " + field_2776 + "," + field_2800);
    }

    /**
     * Unlike Minecraft, which fills the slots with the chosen tab's items, this stub ignores the
     * tab's contents and copies in the player's own inventory slots.
     */
    @SuppressWarnings("unchecked")
    private void method_2466(class_1761 group) { // setSelectedTab
        selectedTab = group;
        java.util.List<class_1735> slots = (java.util.List<class_1735>) (java.util.List<?>) field_2797.field_7761;
        slots.clear();
        slots.addAll((java.util.List<class_1735>) (java.util.List<?>) player.field_7498.field_7761);
    }

    /** Stand-in for Minecraft's CreativeInventoryScreen.CreativeScreenHandler. */
    public static class class_483 extends class_1703 {
        public class_483() { super(null, 0); }
        @Override public boolean method_7597(class_1657 player) { return true; } // canUse
        @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; } // quickMove
    }
}
