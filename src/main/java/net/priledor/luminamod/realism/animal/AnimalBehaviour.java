package net.priledor.luminamod.realism.animal;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1355;
import net.minecraft.class_1429;
import net.minecraft.class_3218;
import net.priledor.luminamod.realism.mixin.MobEntityAccessor;

/**
 * Adds the realism goals to every animal as it loads: limping while wounded ({@link WoundGoal}),
 * fleeing players while wounded ({@link WoundedFleeGoal}) and, for animals that can burn, fear of
 * fire ({@link FearFireGoal}).
 */
public final class AnimalBehaviour {
    private AnimalBehaviour() {
    }

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register(AnimalBehaviour::onLoad);
    }

    private static void onLoad(class_1297 entity, class_3218 world) {
        if (!(entity instanceof class_1429 animal)) {
            return;
        }
        class_1355 goals = ((MobEntityAccessor) animal).luminamod$goalSelector();
        // Animals without any goals are left alone.
        if (goals.method_35115().isEmpty()) {
            return;
        }
        // Priority 0 puts the wound check ahead of the animal's own goals. It claims no controls,
        // so it never holds another goal back.
        goals.method_6277(0, new WoundGoal(animal));
        goals.method_6277(1, new WoundedFleeGoal(animal));
        // Animals that can't burn have no reason to fear fire.
        if (!animal.method_5753()) {
            // This shares priority 1 with the flee goal.
            goals.method_6277(1, new FearFireGoal(animal));
        }
    }
}
