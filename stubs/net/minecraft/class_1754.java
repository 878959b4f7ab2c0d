package net.minecraft;

/** Stand-in for Minecraft's GlassBottleItem: fills with water from a water source. */
public class class_1754 extends class_1792 {
    public class_1754(class_1792.class_1793 settings) { super(settings); }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        // Unlike Minecraft, this stub collects no dragon's breath and plays no fill sound. Only a
        // hit on water fills the bottle.
        class_3965 hit = method_7872(world, user, class_3959.class_242.field_1345);
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        if (!world.method_8316(hit.method_17777()).method_15772().method_15791(class_3486.field_15517)) return class_1271.method_22430(stack);
        return class_1271.method_29237(method_7725(stack, user, class_1844.method_57400(class_1802.field_8574, class_1847.field_8991)), world.method_8608());
    }
    protected class_1799 method_7725(class_1799 stack, class_1657 player, class_1799 outputStack) { return class_5328.method_30012(stack, player, outputStack); } // fill
}
