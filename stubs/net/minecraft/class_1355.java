package net.minecraft;

/** Stand-in for Minecraft's GoalSelector: per tick, stops goals that should not go on, starts those that can (one per control, by priority), ticks the running ones. */
public class class_1355 {
    private final java.util.Set<class_4135> goals = new java.util.LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); } // add
    public java.util.Set<class_4135> method_35115() { return goals; } // getGoals

    public void method_6275() { // tick
        for (class_4135 g : goals) if (g.method_19056() && !g.method_6266()) g.method_6270();
        java.util.List<class_4135> sorted = new java.util.ArrayList<>(goals);
        sorted.sort(java.util.Comparator.comparingInt(class_4135::method_19057));
        for (class_4135 g : sorted) {
            if (g.method_19056()) continue;
            boolean blocked = false;
            for (class_4135 r : sorted) {
                if (r.method_19056() && r.method_19057() <= g.method_19057() && !java.util.Collections.disjoint(r.method_6271(), g.method_6271())) blocked = true;
            }
            if (!blocked && g.method_6264()) {
                for (class_4135 r : sorted) if (r.method_19056() && !java.util.Collections.disjoint(r.method_6271(), g.method_6271())) r.method_6270();
                g.method_6269();
            }
        }
        for (class_4135 g : goals) if (g.method_19056()) g.method_6268();
    }
}
