package net.minecraft;

/** Stand-in for Minecraft's PrioritizedGoal. */
public class class_4135 extends class_1352 {
    /**
     * Equality here is identity, unlike Minecraft, where prioritized goals compare equal by their
     * wrapped goal.
     */
    private final class_1352 goal;
    private final int priority;
    private boolean running;

    public class_4135(int priority, class_1352 goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public class_1352 method_19058() { return goal; } // getGoal
    public int method_19057() { return priority; } // getPriority
    public boolean method_19056() { return running; } // isRunning
    @Override public boolean method_6264() { return goal.method_6264(); }
    @Override public boolean method_6266() { return goal.method_6266(); }
    @Override public void method_6269() { if (!running) { running = true; goal.method_6269(); } }
    @Override public void method_6270() { if (running) { running = false; goal.method_6270(); } }
    @Override public void method_6268() { goal.method_6268(); }
    @Override public java.util.EnumSet<class_1352.class_4134> method_6271() { return goal.method_6271(); }
}
