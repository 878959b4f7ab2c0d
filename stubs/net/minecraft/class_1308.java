package net.minecraft;

/** Stand-in for Minecraft's MobEntity: goals, navigation, target. */
public abstract class class_1308 extends class_1309 implements class_8152, class_9460 {
    protected final class_1355 field_6201 = new class_1355(); // goalSelector
    protected final class_1408 field_6189; // navigation
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1408(this, world);
        method_5959();
    }

    /** Adds the mob's own goals (called once from the constructor). */
    protected void method_5959() {} // initGoals

    public class_1408 method_5942() { return field_6189; } // getNavigation
    @Override public class_1309 method_5968() { return target; } // getTarget
    public void method_5980(class_1309 target) { this.target = target; } // setTarget
    public void method_5983() {} // onEatingGrass
    /** A melee hit with the attack-damage attribute; true if it hurt the target. */
    public boolean method_6121(class_1297 target) { // tryAttack
        return target.method_5643(method_48923().method_48812(this), (float) method_45325(class_5134.field_23721));
    }
    @Override public class_1306 method_6068() { return class_1306.field_6183; } // getMainArm

    /** Right-click by a player: the mob's own reaction. */
    public final class_1269 method_5688(class_1657 player, class_1268 hand) { // interact
        if (!method_5805()) return class_1269.field_5811;
        return method_5992(player, hand);
    }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interactMob

    @Override
    public void method_6007() { // tickMovement
        if (!method_37908().field_9236) {
            field_6201.method_6275();
            field_6189.method_6360();
        }
        super.method_6007();
    }
}
