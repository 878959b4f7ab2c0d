package net.minecraft;

/** Stand-in for Minecraft's ItemScatterer: drops stacks as item entities. */
public class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) { // spawn
        for (int i = 0; i < inventory.method_5439(); i++) method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(i));
    }
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) { // spawn
        while (!stack.method_7960()) {
            // Fixed 21-item drops at the block centre, while the game randomizes size, position
            // and motion.
            class_1542 item = new class_1542(world, x + 0.5, y + 0.5, z + 0.5, stack.method_7971(Math.min(stack.method_7947(), 21)));
            world.method_8649(item);
        }
    }
}
