package net.priledor.luminamod.body.clothing;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * The player's clothing layer: four dedicated slots, one per {@link ClothingSlot}.
 * Implements {@link class_1263} so it plugs straight into the generic screen
 * handler; lives as a data attachment on the player.
 */
public final class ClothingInventory implements class_1263 {

    /**
     * Fixed at COUNT entries, all starting empty. The index equals the ClothingSlot ordinal.
     */
    private final class_2371<class_1799> stacks =
            class_2371.method_10213(ClothingSlot.COUNT, class_1799.field_8037);

    /** The player this inventory belongs to; used to persist mutations. */
    private transient class_1657 owner;

    public ClothingInventory() {}

    /**
     * Copies at most COUNT saved stacks. Extra entries are dropped and missing ones stay empty, so
     * saved lists of any length still load.
     */
    private ClothingInventory(List<class_1799> loaded) {
        for (int i = 0; i < Math.min(loaded.size(), ClothingSlot.COUNT); i++) {
            stacks.set(i, loaded.get(i));
        }
    }

    /** Binds the inventory to its owner so mutations are saved to the attachment. */
    public ClothingInventory withOwner(class_1657 player) {
        this.owner = player;
        return this;
    }

    public class_1799 get(ClothingSlot slot) {
        return stacks.get(slot.ordinal());
    }

    /** Direct backing list. */
    public class_2371<class_1799> stacks() {
        return stacks;
    }

    @Override
    public int method_5439() {
        return ClothingSlot.COUNT;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // An out-of-range index reads as the empty stack instead of throwing.
        return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Only a non-empty removal counts as a change, so taking from an empty slot does not
        // re-persist.
        class_1799 removed = class_1262.method_5430(stacks, slot, amount);
        if (!removed.method_7960()) method_5431();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = class_1262.method_5428(stacks, slot);
        if (!removed.method_7960()) method_5431();
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Out-of-range writes are ignored.
        if (slot < 0 || slot >= stacks.size()) return;
        stacks.set(slot, stack);
        stack.method_58408(method_58350(stack));
        method_5431();
    }

    @Override
    public void method_5431() {
        if (owner != null) {
            // Re-attaching this object is how mutations reach the player's data. With no owner
            // bound, changes stay in memory only.
            owner.setAttached(ClothingAttachment.CLOTHING, this);
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // An unbound inventory is usable by any player. A bound one is usable only by its owner,
        // compared by identity.
        return owner == null || player == owner;
    }

    @Override
    public void method_5448() {
        // Persists unconditionally, even when every slot was already empty.
        stacks.clear();
        method_5431();
    }

    @Override
    public int method_5444() {
        return 1; // one item per slot
    }

    /**
     * Persistence codec — clothing is a plain list of stacks mapped to the four
     * slots by index.
     */
    public static final Codec<ClothingInventory> CODEC = class_1799.field_49266
            .listOf()
            .xmap(ClothingInventory::new, inventory -> new ArrayList<>(inventory.stacks));
}
