package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's EntityView. */
public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate); // getEntitiesByClass
    List<? extends class_1657> method_18456(); // getPlayers
    default List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { // getOtherEntities
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }
    default List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> !e.method_7325()); } // getOtherEntities
    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> !e.method_7325()); } // getNonSpectatingEntities
    default boolean method_8611(class_1297 except, class_265 shape) { // doesNotIntersectEntities
        if (shape.method_1110()) return true;
        // Any live entity overlapping a box of the shape blocks it; Minecraft also skips entities
        // that opt out of this check and ones sharing a vehicle with except.
        for (class_1297 e : method_8335(except, shape.method_1107())) {
            if (!e.method_31481()) {
                for (class_238 b : shape.method_1090()) if (b.method_994(e.method_5829())) return false;
            }
        }
        return true;
    }
    default class_1657 method_18460(double x, double y, double z, double maxDistance, boolean ignoreCreative) { // getClosestPlayer
        class_1657 best = null; double bestD = Double.MAX_VALUE;
        for (class_1657 p : new ArrayList<class_1657>(method_18456())) {
            if (p.method_7325() || (ignoreCreative && p.method_7337())) continue;
            double d = p.method_5649(x, y, z);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestD) { bestD = d; best = p; }
        }
        return best;
    }
    default class_1657 method_18462(class_1297 entity, double maxDistance) { return method_18460(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, false); } // getClosestPlayer
    default class_1657 method_18470(java.util.UUID uuid) { // getPlayerByUuid
        for (class_1657 p : method_18456()) if (uuid.equals(p.method_5667())) return p;
        return null;
    }
}
