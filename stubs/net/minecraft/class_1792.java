package net.minecraft;

/** Stand-in for Minecraft's Item: default components from its settings, plain use/eat behaviour. */
public class class_1792 implements class_1935 {
    public static final java.util.Map<class_2248, class_1792> field_8003 = new java.util.HashMap<>(); // BLOCK_ITEMS
    private final java.util.Map<class_9331<?>, Object> components;
    private final class_1792 recipeRemainder;
    private String translationKey;

    public class_1792(class_1792.class_1793 settings) {
        this.components = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(settings.components));
        this.recipeRemainder = settings.recipeRemainder;
    }
    /** This item's default components. */
    public java.util.Map<class_9331<?>, Object> components() { return components; }
    @Override public class_1792 method_8389() { return this; } // asItem
    public int method_7882() { return (Integer) components.getOrDefault(class_9334.field_50071, 64); } // getMaxCount
    public class_1799 method_7854() { return new class_1799(this); } // getDefaultStack
    public boolean method_7857() { return recipeRemainder != null; } // hasRecipeRemainder
    public class_1792 method_7858() { return recipeRemainder; } // getRecipeRemainder
    public class_9285 method_7844() { return (class_9285) components.getOrDefault(class_9334.field_49636, class_9285.field_49326); } // getAttributeModifiers

    protected String method_7869() { // getOrCreateTranslationKey
        if (translationKey == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            translationKey = id.method_42093("item");
        }
        return translationKey;
    }
    public String method_7876() { return method_7869(); } // getTranslationKey
    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); } // getName
    public class_2561 method_7864(class_1799 stack) { return method_7848(); } // getName

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food == null) return class_1271.method_22430(stack);
        if (!user.method_7332(food.comp_2493())) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { // finishUsing
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? user.method_18866(world, stack, food) : stack;
    }
    public int method_7881(class_1799 stack, class_1309 user) { // getMaxUseTime
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? (int) (food.comp_2494() * 20) : 0;
    }
    public class_1839 method_7853(class_1799 stack) { return stack.method_57826(class_9334.field_50075) ? class_1839.field_8950 : class_1839.field_8952; } // getUseAction
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { } // usageTick
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { } // onStoppedUsing
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; } // useOnBlock
    public void method_7851(class_1799 stack, class_1792.class_9635 context, java.util.List<class_2561> tooltip, class_1836 type) { } // appendTooltip
    public float method_7865(class_1799 stack, class_2680 state) { return 1.0F; } // getMiningSpeed
    public boolean method_7856(class_2680 state) { return false; } // isCorrectForDrops: a plain item has no tool rules (a MiningToolItem has)
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; } // postMine
    public class_3414 method_21831() { return class_3417.field_20615; } // getDrinkSound

    public static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) { // raycast
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(player.method_55754()));
        return world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17559, fluidHandling, player));
    }
    @Override public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? super.toString() : id.method_12832(); }

    /** Stand-in for Minecraft's Item.Settings. */
    public static class class_1793 {
        final java.util.Map<class_9331<?>, Object> components = new java.util.LinkedHashMap<>();
        class_1792 recipeRemainder;
        /**
         * Minecraft's Settings start from the full default component set, which also has lore,
         * enchantments, repair cost and attribute modifiers. Here only the max count and the
         * rarity are preset, so getAttributeModifiers needs its own fallback.
         */
        public class_1793() { components.put(class_9334.field_50071, 64); components.put(class_9334.field_50073, class_1814.field_8906); }
        public <T> class_1792.class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; } // component
        public class_1792.class_1793 method_19265(class_4174 food) { return method_57349(class_9334.field_50075, food); } // food
        public class_1792.class_1793 method_7889(int maxCount) { return method_57349(class_9334.field_50071, maxCount); } // maxCount
        public class_1792.class_1793 method_7894(class_1814 rarity) { return method_57349(class_9334.field_50073, rarity); } // rarity
        public class_1792.class_1793 method_7895(int maxDamage) { method_57349(class_9334.field_50072, maxDamage); method_57349(class_9334.field_50071, 1); return method_57349(class_9334.field_49629, 0); } // maxDamage
        public class_1792.class_1793 method_7896(class_1792 remainder) { this.recipeRemainder = remainder; return this; } // recipeRemainder
        public class_1792.class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.field_49636, modifiers); } // attributeModifiers
    }
    /** Stand-in for Minecraft's Item.TooltipContext. */
    public interface class_9635 {
        class_1792.class_9635 field_51353 = new class_9635() { }; // DEFAULT
    }
}
