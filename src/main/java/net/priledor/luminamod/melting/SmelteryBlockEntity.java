package net.priledor.luminamod.melting;

import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.priledor.luminamod.block.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * The smeltery's inventory and melting logic: four input slots, a fuel slot and one output slot.
 *
 * <p>Burn times come from the vanilla furnace fuel map, and experience from melting is kept
 * until it is collected as experience orbs.
 */
public class SmelteryBlockEntity extends class_2624 implements class_1278 {

    public static final int INPUTS = 4;

    /**
     * Slot layout: inputs 0 to 3, fuel 4, output 5, six in all. Changing INPUTS shifts fuel and
     * output with it.
     */
    public static final int FUEL = INPUTS;
    public static final int OUTPUT = INPUTS + 1;
    public static final int SIZE = INPUTS + 2;

    private static final int[] FROM_ABOVE = {0, 1, 2, INPUTS - 1}; // inputs
    private static final int[] FROM_SIDE = {FUEL};                       // fuel, from the sides
    /**
     * The fuel slot is listed so leftovers can be pulled out from below; method_5493 decides what
     * may leave it.
     */
    private static final int[] FROM_BELOW = {OUTPUT, FUEL};              // output / empty buckets

    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

    /** Pending experience from melting recipes, kept until collected. */
    private float experience;

    /** Ticks of burn time left on the current fuel item. */
    private int burnTime;
    /** Burn time of the current fuel item in total, for the GUI's flame bar. */
    private int fuelTime;
    /** Ticks of melting progress so far. */
    private int cookTime;
    /** Ticks needed to finish the current melt, for the GUI's progress arrow. */
    private int cookTimeTotal = Melting.DEFAULT_MELTING_TIME;

    /** Synced to the GUI in the same order the values are declared. */
    final class_3913 properties = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> burnTime;
                case 1 -> fuelTime;
                case 2 -> cookTime;
                case 3 -> cookTimeTotal;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> burnTime = value;
                case 1 -> fuelTime = value;
                case 2 -> cookTime = value;
                case 3 -> cookTimeTotal = value;
            }
        }

        @Override
        public int method_17389() {
            return 4;
        }
    };

    public SmelteryBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SMELTERY_BLOCK_ENTITY, pos, state);
    }

    /**
     * Runs on the server each tick. It spends burn time and lights new fuel only when a melt can
     * proceed. It advances or cools the progress and keeps LIT in step with the remaining burn
     * time.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SmelteryBlockEntity smeltery) {
        // Captured before the decrement, so the tick that spends the last burn time still switches
        // LIT off.
        boolean wasLit = smeltery.burnTime > 0;
        boolean changed = false;

        if (smeltery.burnTime > 0) {
            smeltery.burnTime--;
        }

        class_8786<MeltingRecipe> recipe = smeltery.hasInput()
                ? Melting.find(world, smeltery.inputs()).orElse(null) : null;
        // A melt whose result would not fit in the output counts as stalled and burns no new fuel.
        boolean canMelt = recipe != null && smeltery.hasRoomFor(recipe.comp_1933().result());

        // Start burning the next fuel item only once there is real work to do.
        if (smeltery.burnTime <= 0 && canMelt && smeltery.consumeFuel()) {
            changed = true;
        }

        // Without heat, progress drops by 2 per tick if the recipe still fits: 150 ticks of
        // progress are gone after 75. With no usable recipe it resets at once.
        if (smeltery.burnTime > 0 && canMelt) {
            // Taken from the recipe every tick, so swapping inputs mid-melt keeps the progress and
            // applies the new recipe's time.
            smeltery.cookTimeTotal = recipe.comp_1933().cookingTime();
            smeltery.cookTime++;
            // With cookingtime 300 the melt completes on the 300th heated tick, and progress
            // restarts at 0.
            if (smeltery.cookTime >= smeltery.cookTimeTotal) {
                smeltery.cookTime = 0;
                smeltery.melt(recipe.comp_1933());
            }
            changed = true;
        } else if (smeltery.cookTime > 0) {
            // A stalled melt cools off twice as fast as it heats up.
            smeltery.cookTime = canMelt ? Math.max(0, smeltery.cookTime - 2) : 0;
            changed = true;
        }

        boolean lit = smeltery.burnTime > 0;
        if (wasLit != lit) {
            state = state.method_11657(SmelteryBlock.LIT, lit);
            world.method_8652(pos, state, 3);
            changed = true;
        }

        if (changed) {
            method_31663(world, pos, state);
        }
    }

    private List<class_1799> inputs() {
        // A live view of slots 0 to 3, so recipe matching sees the current stacks without copying
        // them.
        return items.subList(0, INPUTS);
    }

    /** Whether any input slot holds anything — the cheap check before looking for a recipe. */
    private boolean hasInput() {
        for (class_1799 stack : inputs()) {
            if (!stack.method_7960()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the output slot can take one more result. */
    private boolean hasRoomFor(class_1799 result) {
        class_1799 output = items.get(OUTPUT);
        if (output.method_7960()) {
            return true;
        }
        // The whole result must fit: an output of 60 plus a result of 8 against a limit of 64
        // fails, so a melt waits rather than overfills.
        return class_1799.method_31577(output, result)
                && output.method_7947() + result.method_7947() <= output.method_7914();
    }

    /** Burn the fuel slot once; returns whether there was anything to burn. */
    private boolean consumeFuel() {
        class_1799 fuel = items.get(FUEL);
        int time = fuelTimeOf(fuel);
        if (time <= 0) {
            return false;
        }

        burnTime = time;
        fuelTime = time;
        // Read before the shrink, so the remainder comes from the burnt item even once the slot is
        // empty.
        class_1792 burnt = fuel.method_7909();
        fuel.method_7934(1);
        // A remainder is placed only when the last item in the slot burns.
        if (fuel.method_7960()) {
            class_1792 remainder = burnt.method_7858();
            items.set(FUEL, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
        }
        return true;
    }

    /** Convert the recipe's amount of ingredient into its result. */
    private void melt(MeltingRecipe recipe) {
        int needed = recipe.count();
        // Takes in slot order until count is met; matching already ensured enough in total. A
        // count of 9 over slots holding 5 and 6 takes 5, then 4, leaving 2.
        for (int slot = 0; slot < INPUTS && needed > 0; slot++) {
            class_1799 stack = items.get(slot);
            if (!stack.method_7960() && recipe.ingredient().method_8093(stack)) {
                int taken = Math.min(needed, stack.method_7947());
                stack.method_7934(taken);
                needed -= taken;
            }
        }

        class_1799 output = items.get(OUTPUT);
        if (output.method_7960()) {
            items.set(OUTPUT, recipe.result().method_7972());
        } else {
            output.method_7933(recipe.result().method_7947());
        }

        this.experience += recipe.experience();
    }

    /** Pending experience from melting recipes since the last collection. */
    public float experience() {
        return experience;
    }

    /** Pours the pending experience out as whole orbs, dice-rolling the fraction. */
    public void collectExperience(class_1657 player) {
        if (!(field_11863 instanceof class_3218 server) || experience <= 0) {
            return;
        }
        // Whole amount plus a chance for the fraction: 2.3 pending yields 2, or 3 with probability
        // 0.3.
        int whole = class_3532.method_15375(experience);
        float fraction = experience - whole;
        if (fraction > 0 && field_11863.field_9229.method_43057() < fraction) {
            whole++;
        }
        // The fraction is spent either way, not carried over to the next collection.
        experience = 0;
        method_5431();
        if (whole > 0) {
            class_1303.method_31493(server, player.method_19538(), whole);
        }
    }

    /** Burn time of a stack in ticks, 0 when the item burns no fuel. */
    private static int fuelTimeOf(class_1799 stack) {
        return stack.method_7960() ? 0 : class_2609.method_11196().getOrDefault(stack.method_7909(), 0);
    }

    /** Whether a stack is a fuel that can heat the smeltery. */
    public static boolean isFuel(class_1799 stack) {
        return class_2609.method_11195(stack);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == OUTPUT) {
            return false;
        }
        if (slot == FUEL) {
            class_1799 current = items.get(FUEL);
            // && binds before ||: any fuel passes, while field_8550 is taken only when the fuel
            // slot does not already hold it.
            return isFuel(stack) || stack.method_31574(class_1802.field_8550) && !current.method_31574(class_1802.field_8550);
        }
        return field_11863 == null || Melting.melts(field_11863, stack);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return switch (side) {
            case field_11036 -> FROM_ABOVE;
            case field_11033 -> FROM_BELOW;
            default -> FROM_SIDE;
        };
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        return method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // From the fuel slot only empty buckets come out, and only from below.
        return slot != FUEL || dir == class_2350.field_11033 && stack.method_31574(class_1802.field_8550);
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        items.clear();
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.items = inventory;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.luminamod.smeltery");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new SmelteryScreenHandler(syncId, playerInventory, this, properties);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A fresh list first, so slots missing from the saved data come back empty instead of
        // keeping earlier contents.
        items = class_2371.method_10213(SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt, items, registries);
        burnTime = nbt.method_10550("BurnTime");
        fuelTime = nbt.method_10550("FuelTime");
        cookTime = nbt.method_10550("CookTime");
        cookTimeTotal = nbt.method_10545("CookTimeTotal") ? nbt.method_10550("CookTimeTotal") : Melting.DEFAULT_MELTING_TIME;
        experience = nbt.method_10583("Experience");
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, items, registries);
        nbt.method_10569("BurnTime", burnTime);
        nbt.method_10569("FuelTime", fuelTime);
        nbt.method_10569("CookTime", cookTime);
        nbt.method_10569("CookTimeTotal", cookTimeTotal);
        nbt.method_10548("Experience", experience);
    }
}
