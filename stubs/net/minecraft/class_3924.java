package net.minecraft;

/** Stand-in for Minecraft's CampfireBlockEntity. */
public class class_3924 extends class_2586 {
    private final class_2371<class_1799> itemsBeingCooked = class_2371.method_10213(4, class_1799.field_8037);
    private final int[] cookingTimes = new int[4], cookingTotalTimes = new int[4];
    public class_3924(class_2338 pos, class_2680 state) { super(class_2591.field_17380, pos, state); }
    public class_2371<class_1799> method_17505() { return itemsBeingCooked; } // getItemsBeingCooked
    public static void method_31666(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) { // litServerTick (cooking recipes are not simulated: times count up)
        boolean changed = false;
        for (int i = 0; i < campfire.itemsBeingCooked.size(); i++) {
            if (campfire.itemsBeingCooked.get(i).method_7960()) continue;
            changed = true;
            // A slot never completes here: the item stays and nothing drops once its time reaches
            // the total.
            if (campfire.cookingTimes[i] < campfire.cookingTotalTimes[i]) campfire.cookingTimes[i]++;
        }
        if (changed) class_2586.method_31663(world, pos, state);
    }
    public static void method_31667(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) { // unlitServerTick
        boolean changed = false;
        for (int i = 0; i < campfire.itemsBeingCooked.size(); i++) if (campfire.cookingTimes[i] > 0) { changed = true; campfire.cookingTimes[i] = Math.max(campfire.cookingTimes[i] - 2, 0); }
        if (changed) class_2586.method_31663(world, pos, state);
    }
    public static void method_31665(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) { } // clientTick (particles)
    public boolean method_17502(class_1297 user, class_1799 stack, int cookTime) { // addItem
        for (int i = 0; i < itemsBeingCooked.size(); i++) if (itemsBeingCooked.get(i).method_7960()) {
            cookingTotalTimes[i] = cookTime; cookingTimes[i] = 0;
            // Takes one item even from a creative user, where Minecraft's campfire leaves a
            // creative player's stack whole.
            itemsBeingCooked.set(i, stack.method_46651(1)); stack.method_7939(stack.method_7947() - 1);
            method_5431();
            return true;
        }
        return false;
    }
}
