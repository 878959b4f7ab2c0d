/*
 * Adds oxidation to host stairs: the level fixed at construction is reported through method_33622,
 * method_31639 asks HostSlabChanges.oxidized for the next state, and method_9514 passes each call
 * to method_54764. method_9542 is true only when class_5955.method_34737 finds a value for the
 * host block, so stairs on a host without one return false there.
 */
package net.priledor.luminamod.block.custom.stairs;

import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.priledor.luminamod.block.custom.slab.HostSlabChanges;

/**
 * Oxidizable stairs.
 */
public class OxidizableHostStairsBlock extends HostStairsBlock implements class_5955 {
    /**
     * Fixed at construction and returned unchanged by both getDegradationLevel and method_33622.
     */
    private final class_5955.class_5811 oxidationLevel;

    public OxidizableHostStairsBlock(class_4970.class_2251 settings, class_2248 host, class_5321<class_52> lootTableKey, class_5955.class_5811 oxidationLevel) {
        super(settings, host, lootTableKey);
        this.oxidationLevel = oxidationLevel;
    }

    public class_5955.class_5811 getDegradationLevel() { return oxidationLevel; }

    @Override
    public class_5955.class_5811 method_33622() { return getDegradationLevel(); }

    @Override
    public Optional<class_2680> method_31639(class_2680 state) { return HostSlabChanges.oxidized(state); }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { this.method_54764(state, world, pos, random); }

    /**
     * Decided by the host, not this block: a host with no value from method_34737 yields false
     * even though this class implements class_5955.
     */
    @Override
    protected boolean method_9542(class_2680 state) { return class_5955.method_34737(host()).isPresent(); }
}
