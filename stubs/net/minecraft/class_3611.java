package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Fluid. */
public abstract class class_3611 {
    protected final class_2689<class_3611, class_3610> field_15904; // stateManager
    private class_3610 defaultState;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        field_15904 = builder.method_11668(class_3611::method_15785, class_3610::new);
        method_15781(field_15904.method_11664());
    }
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { } // appendProperties
    public class_2689<class_3611, class_3610> method_15783() { return field_15904; } // getStateManager
    protected final void method_15781(class_3610 state) { defaultState = state; } // setDefaultState
    public final class_3610 method_15785() { return defaultState; } // getDefaultState
    public abstract class_1792 method_15774(); // getBucketItem
    protected void method_15778(class_1937 world, class_2338 pos, class_3610 state) { } // onScheduledTick
    protected void method_15792(class_1937 world, class_2338 pos, class_3610 state, class_5819 random) { } // onRandomTick
    protected boolean method_15795() { return false; } // hasRandomTicks
    protected abstract boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction); // canBeReplacedWith
    public abstract int method_15789(class_4538 world); // getTickRate
    protected boolean method_15794() { return false; } // isEmpty
    protected abstract float method_15784(); // getBlastResistance
    public abstract float method_15788(class_3610 state, class_1922 world, class_2338 pos); // getHeight
    public abstract float method_20784(class_3610 state); // getHeight
    protected abstract class_2680 method_15790(class_3610 state); // toBlockState
    public abstract boolean method_15793(class_3610 state); // isStill
    public abstract int method_15779(class_3610 state); // getLevel
    public boolean method_15780(class_3611 fluid) { return fluid == this; } // matchesType
    public boolean method_15791(class_6862<class_3611> tag) { return method_40178().method_40220(tag); } // isIn
    /**
     * Looks the fluid up in the fluid registry on each call and casts the result, whereas the
     * game's Fluid keeps a registry reference it creates when the fluid is constructed.
     */
    public class_6880.class_6883<class_3611> method_40178() { return (class_6880.class_6883<class_3611>) class_7923.field_41173.method_47983(this); } // getRegistryEntry
    public abstract class_265 method_17775(class_3610 state, class_1922 world, class_2338 pos); // getShape
    public Optional<class_3414> method_32359() { return Optional.empty(); } // getBucketFillSound
    @Override public String toString() { return "Fluid{" + class_7923.field_41173.method_10221(this) + "}"; }
}
