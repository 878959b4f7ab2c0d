package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's FluidState. */
public final class class_3610 extends class_2688<class_3611, class_3610> {
    /**
     * Takes no codec, unlike the game's FluidState constructor, which also receives the codec used
     * to serialize states.
     */
    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> entries) { super(fluid, entries); }
    public class_3611 method_15772() { return field_24739; } // getFluid
    public boolean method_15771() { return field_24739.method_15793(this); } // isStill
    public boolean method_39360(class_3611 fluid) { return field_24739 == fluid; } // isOf
    public boolean method_15769() { return field_24739.method_15794(); } // isEmpty
    public float method_15763(class_1922 world, class_2338 pos) { return field_24739.method_15788(this, world, pos); } // getHeight
    public float method_20785() { return field_24739.method_20784(this); } // getHeight
    public int method_15761() { return field_24739.method_15779(this); } // getLevel
    public void method_15770(class_1937 world, class_2338 pos) { field_24739.method_15778(world, pos, this); } // onScheduledTick
    public boolean method_15773() { return field_24739.method_15795(); } // hasRandomTicks
    public void method_15757(class_1937 world, class_2338 pos, class_5819 random) { field_24739.method_15792(world, pos, this, random); } // onRandomTick
    public class_2680 method_15759() { return field_24739.method_15790(this); } // getBlockState
    public boolean method_15767(class_6862<class_3611> tag) { return field_24739.method_15791(tag); } // isIn
    public boolean method_15764(class_1922 world, class_2338 pos, class_3611 fluid, class_2350 dir) { return field_24739.method_15777(this, world, pos, fluid, dir); } // canBeReplacedWith
    public class_265 method_17776(class_1922 world, class_2338 pos) { return field_24739.method_17775(this, world, pos); } // getShape
    public float method_15760() { return field_24739.method_15784(); } // getBlastResistance
}
