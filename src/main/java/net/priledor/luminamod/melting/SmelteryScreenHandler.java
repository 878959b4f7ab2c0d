/*
 * Builds the container menu for a smeltery with four input slots in a 2x2 grid, a fuel slot, an
 * output slot and the player's 36 inventory slots, and decides what shift-clicking moves where.
 * The slots and the menu read and write one shared inventory; on the server it is the smeltery
 * itself, so taking from the output can pay out its stored experience. Four synced properties
 * carry fuel and cook timers, which the getters turn into 0 to 1 fractions for drawing. Slots must
 * be added in the order the constructor uses, because quick-move addresses them by index.
 */
package net.priledor.luminamod.melting;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/** 2x2 inputs and fuel on the left, molten out on the right, the player below. */
public class SmelteryScreenHandler extends class_1703 {

    /**
     * Screen pixel positions of input slots 0 to 3, in slot order: top row left and right, then
     * bottom row left and right.
     */
    private static final int[][] INPUT_AT = {{38, 17}, {56, 17}, {38, 35}, {56, 35}};
    private static final int FUEL_X = 47;
    private static final int FUEL_Y = 53;
    private static final int OUTPUT_X = 116;
    private static final int OUTPUT_Y = 26;

    // Slot indices MUST line up with the block entity's own, or shift-clicks
    // read and write the wrong ones.
    private static final int PLAYER_START = SmelteryBlockEntity.SIZE;
    /**
     * With the six block slots named in the constructor, 42 is 6 plus the player's 27 main and 9
     * hotbar slots, and it is exclusive: player slots are 6 to 41.
     */
    private static final int PLAYER_END = 42;

    private final class_1263 inventory;
    /**
     * Index 0 is fuel time left and 1 its total; index 2 is cook progress and 3 its total.
     */
    private final class_3913 properties;
    private final class_1937 world;

    public SmelteryScreenHandler(int syncId, class_1661 playerInventory) {
        // Used where no block entity is at hand: an empty inventory and four zeroed properties,
        // filled in by the server's syncing once the menu is open.
        this(syncId, playerInventory, new class_1277(SmelteryBlockEntity.SIZE),
                new class_3919(4));
    }

    public SmelteryScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory,
            class_3913 properties) {
        super(Melting.SCREEN_HANDLER, syncId);
        // SIZE and the 4 must match the slot indices 0 to 5 and property keys 0 to 3 used below.
        method_17359(inventory, SmelteryBlockEntity.SIZE);
        method_17361(properties, 4);
        this.inventory = inventory;
        this.properties = properties;
        // Kept so the input slots can ask the melting recipes whether a stack melts.
        this.world = playerInventory.field_7546.method_37908();

        inventory.method_5435(playerInventory.field_7546);

        for (int i = 0; i < SmelteryBlockEntity.INPUTS; i++) {
            method_7621(new class_1735(inventory, i, INPUT_AT[i][0], INPUT_AT[i][1]) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return Melting.melts(world, stack);
                }
            });
        }
        method_7621(new class_1735(inventory, SmelteryBlockEntity.FUEL, FUEL_X, FUEL_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Fuel items and the bucket are accepted here; anything else is refused even when
                // a player places it by hand.
                return SmelteryBlockEntity.isFuel(stack) || stack.method_31574(class_1802.field_8550);
            }

            // The bucket goes in one at a time.
            @Override
            public int method_7676(class_1799 stack) {
                return stack.method_31574(class_1802.field_8550) ? 1 : super.method_7676(stack);
            }
        });
        method_7621(new class_1735(inventory, SmelteryBlockEntity.OUTPUT, OUTPUT_X, OUTPUT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Nothing can be placed into the output; it only ever receives the smeltery's
                // product.
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // This check passes only when the slot is backed by a real smeltery, so a menu
                // built on a plain inventory skips experience and just hands over the stack.
                if (field_7871 instanceof SmelteryBlockEntity smeltery) {
                    smeltery.collectExperience(player);
                }
                super.method_7667(player, stack);
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main-inventory rows take player slots 9 to 35, 18 pixels apart; for example row
                // 2, column 8 is slot 35, drawn at 152, 120.
                method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // The hotbar is player slots 0 to 8, drawn in a separate row below the main inventory.
            method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }

        // Registers the four properties so their values are sent to the client as they change.
        method_17360(properties);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returns the moved stack's original copy on success, or the empty stack to tell the
        // caller to stop repeating the move.
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();

        // Block slots empty into the player range, filling from the end first, which reaches the
        // hotbar before the main inventory.
        if (index < PLAYER_START) {
            if (!method_7616(stack, PLAYER_START, PLAYER_END, true)) {
                return class_1799.field_8037;
            }
            slot.method_7670(stack, original);
        } else if (Melting.melts(world, stack)) {
            if (!method_7616(stack, 0, SmelteryBlockEntity.INPUTS, false)) {
                return class_1799.field_8037;
            }
        } else if (SmelteryBlockEntity.isFuel(stack)) {
            if (!method_7616(stack, SmelteryBlockEntity.FUEL, SmelteryBlockEntity.FUEL + 1, false)) {
                return class_1799.field_8037;
            }
        } else if (index < PLAYER_START + 27) {
            if (!method_7616(stack, PLAYER_START + 27, PLAYER_END, false)) {
                return class_1799.field_8037;
            }
        } else if (!method_7616(stack, PLAYER_START, PLAYER_START + 27, false)) {
            return class_1799.field_8037;
        }

        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // A count that did not change means nothing fit, so the empty result ends the move.
        if (stack.method_7947() == original.method_7947()) {
            return class_1799.field_8037;
        }
        // Runs the slot's take hook, which for the output slot pays out the stored experience.
        slot.method_7667(player, stack);
        return original;
    }

    public boolean isBurning() {
        return properties.method_17390(0) > 0;
    }

    public float getFuelProgress() {
        int total = properties.method_17390(1);
        // A zero total would divide by zero, so it reads as 0; otherwise, for example, 150 of 300
        // gives 0.5, and any overrun is clamped to 1.
        return total == 0 ? 0.0f : Math.clamp(properties.method_17390(0) / (float) total, 0.0f, 1.0f);
    }

    public float getCookProgress() {
        int total = properties.method_17390(3);
        return total == 0 ? 0.0f : Math.clamp(properties.method_17390(2) / (float) total, 0.0f, 1.0f);
    }
}
