package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper: enchantment levels read from item stacks. */
public class class_1890 {
    public static class_9304 method_57532(class_1799 stack) { return stack.method_57825(class_9334.field_49633, class_9304.field_49385); } // getEnchantments
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) { return method_57532(stack).method_57536(enchantment); } // getLevel
    /** Highest level of the enchantment among the entity's equipped stacks. */
    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) { // getEquipmentLevel
        int best = 0;
        for (class_1304 slot : class_1304.values()) best = Math.max(best, method_8225(enchantment, entity.method_6118(slot)));
        return best;
    }
}
