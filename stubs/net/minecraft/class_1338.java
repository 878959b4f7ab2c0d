package net.minecraft;

/** Stand-in for Minecraft's FleeEntityGoal: runs from the nearest visible entity of a type within a distance. */
public class class_1338<T extends class_1309> extends class_1352 {
    protected final class_1314 field_6391; // mob
    protected final Class<T> field_6385; // classToFleeFrom
    private final float fleeDistance;
    private final double slowSpeed, fastSpeed;
    private final java.util.function.Predicate<class_1309> inclusionSelector;
    protected T field_6390; // targetEntity
    private class_243 fleeTo;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed, java.util.function.Predicate<class_1309> inclusionSelector) {
        this.field_6391 = mob;
        this.field_6385 = fleeFromType;
        this.fleeDistance = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        this.inclusionSelector = inclusionSelector;
        method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() { // canStart
        class_238 box = field_6391.method_5829().method_1014(fleeDistance);
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : field_6391.method_37908().method_8390(field_6385, box, e -> e != field_6391 && e.method_5805() && inclusionSelector.test(e) && field_6391.method_6057(e))) {
            double d = candidate.method_19538().method_1025(field_6391.method_19538());
            if (d < best) { best = d; nearest = candidate; }
        }
        if (nearest == null) return false;
        field_6390 = nearest;
        fleeTo = class_5532.method_31511(field_6391, 16, 7, nearest.method_19538());
        // Minecraft also needs a path to fleeTo before starting; no path is sought here.
        return fleeTo != null && fleeTo.method_1025(nearest.method_19538()) > nearest.method_19538().method_1025(field_6391.method_19538());
    }
    @Override public boolean method_6266() { return !field_6391.method_5942().method_6357(); } // shouldContinue
    @Override public void method_6269() { field_6391.method_5942().method_6337(fleeTo.field_1352, fleeTo.field_1351, fleeTo.field_1350, slowSpeed); } // start
    @Override public void method_6270() { field_6390 = null; } // stop
    @Override public void method_6268() { // tick
        // Minecraft sets the slow speed beyond seven blocks; here speed only switches to fast,
        // never back.
        if (field_6390 != null && field_6391.method_19538().method_1025(field_6390.method_19538()) < 49.0) {
            field_6391.method_5942().method_6337(fleeTo.field_1352, fleeTo.field_1351, fleeTo.field_1350, fastSpeed);
        }
    }
}
