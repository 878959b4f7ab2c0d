package net.minecraft;

/** Stand-in for Minecraft's ItemGroup: a creative tab whose entries come from its collector (and Fabric's modify-entries event). */
public class class_1761 {
    private final class_2561 displayName;
    private final java.util.function.Supplier<class_1799> iconSupplier;
    private final class_1761.class_7914 entryCollector;
    private java.util.List<class_1799> displayStacks = java.util.List.of();

    class_1761(class_2561 displayName, java.util.function.Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
        this.displayName = displayName; this.iconSupplier = iconSupplier; this.entryCollector = entryCollector;
    }
    public class_2561 method_7737() { return displayName; } // getDisplayName
    public class_1799 method_7747() { return iconSupplier.get(); } // getIcon
    public java.util.Collection<class_1799> method_47313() { return displayStacks; } // getDisplayStacks
    public boolean method_45412(class_1799 stack) { return displayStacks.stream().anyMatch(s -> class_1799.method_31577(s, stack)); } // contains
    public void method_47306(class_1761.class_8128 context) { // updateEntries
        java.util.List<class_1799> stacks = new java.util.ArrayList<>();
        entryCollector.accept(context, new class_7704() {
            // Minecraft throws an exception when a stack already in the tab is added again, and it
            // skips items whose feature flags are off. This stub keeps every add, duplicates
            // included.
            @Override public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }
            @Override public void method_45420(class_1799 stack) { stacks.add(stack); }
        });
        class_7923.field_44687.method_29113(this).ifPresent(key ->
            net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries(stacks)));
        displayStacks = java.util.List.copyOf(stacks);
    }

    /** Stand-in for Minecraft's ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item); // add
        default void method_45420(class_1799 stack) { method_45421(stack.method_7909()); } // add
    }
    /** Stand-in for Minecraft's ItemGroup.EntryCollector. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }
    /** Stand-in for Minecraft's ItemGroup.DisplayContext. */
    public record class_8128(class_7699 comp_1251, boolean comp_1252, class_7225.class_7874 comp_1253) { }
    /** Stand-in for Minecraft's ItemGroup.Row. */
    public enum class_7915 { field_41049, field_41050 } // TOP, BOTTOM
    /** Stand-in for Minecraft's ItemGroup.Builder. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private java.util.function.Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_1761.class_7914 entries = (context, e) -> { };
        /**
         * The row and column are dropped here, while Minecraft's builder keeps them to place the
         * tab.
         */
        public class_7913(class_1761.class_7915 row, int column) { }
        public class_1761.class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; } // displayName
        public class_1761.class_7913 method_47320(java.util.function.Supplier<class_1799> icon) { this.icon = icon; return this; } // icon
        public class_1761.class_7913 method_47317(class_1761.class_7914 entries) { this.entries = entries; return this; } // entries
        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); } // build
    }
}
