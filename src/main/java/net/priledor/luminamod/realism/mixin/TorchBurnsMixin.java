package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2527;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8810;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;
import net.priledor.luminamod.realism.torch.Torches;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/** A torch burns a finite time, then goes out on its own. LuminaRules.TORCHES_BURN_OUT. */
@Mixin(class_2527.class)
public abstract class TorchBurnsMixin extends class_8810 {

    @Shadow @Final protected class_2400 field_22155;

    protected TorchBurnsMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    /** Torches with this particle type get random ticks. */
    @Override protected boolean method_9542(class_2680 state) {
        // field_11240 torches get random ticks even when the superclass would not give them.
        return this.field_22155 == class_2398.field_11240 || super.method_9542(state);
    }

    /** Rain may douse a lit torch; otherwise make sure its burn-out is scheduled. */
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Unlit torches are left alone by both dousing and burn-out.
        if (!Torches.isLit(state)) return;

        // Half the random ticks in rain douse the torch. The return keeps a burn-out from being
        // scheduled for it.
        if (LuminaRules.TORCHES_DOUSE.on(world) && world.method_8520(pos) && random.method_43048(RealismConfig.TORCH_RAIN_ODDS) == 0) {
            Torches.douse(world, pos);
            return;
        }
        // Schedules only when no tick is pending, so torches lit while the rule was off still burn
        // out.
        if (LuminaRules.TORCHES_BURN_OUT.on(world) && !world.method_14196().method_8674(pos, this)) {
            scheduleBurnOut(world, pos, random);
        }
    }

    /** A newly placed lit torch starts burning down. */
    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState,
                               boolean moved) {
        super.method_9615(state, world, pos, oldState, moved);
        // Only placement over a different block starts the timer. A state change within the same
        // block does not reschedule it.
        if (!world.field_9236 && !oldState.method_27852(state.method_26204()) && Torches.isLit(state)
                && LuminaRules.TORCHES_BURN_OUT.on(world)) {
            scheduleBurnOut(world, pos, world.method_8409());
        }
    }

    /** When the scheduled tick comes, a still-lit torch goes out. */
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Lit state and rule are re-checked when the tick fires, since either may change during
        // the long wait.
        if (Torches.isLit(state) && LuminaRules.TORCHES_BURN_OUT.on(world)) {
            Torches.douse(world, pos);
        }
    }

    /**
     * Schedules the burn-out 72000 ticks from now, give or take up to 18000.
     */
    private void scheduleBurnOut(class_1937 world, class_2338 pos, class_5819 random) {
        // Gives roughly 54000 to 90000 ticks. For example, a roll of -6000 gives 66000.
        int ticks = RealismConfig.TORCH_BURN_TICKS + random.method_39332(-RealismConfig.TORCH_BURN_SPREAD,
                RealismConfig.TORCH_BURN_SPREAD);
        world.method_39279(pos, this, ticks);
    }
}
