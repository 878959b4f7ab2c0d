package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

/** Stand-in for Minecraft's EntityRenderers: builds the registered entity renderers and the player renderers. */
public class class_5619 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<class_1299<?>, class_897<?>> method_32176(class_5617.class_5618 context) { // reloadEntityRenderers
        Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
        // Types without a factory are simply left out and a factory's exception propagates as is;
        // Minecraft throws when a type lacks a renderer and wraps failures with the type's id.
        EntityRendererRegistry.factories().forEach((type, factory) -> {
            class_897<?> renderer = factory.create(context);
            if (renderer instanceof class_922 living) addFeatures((class_1299) type, living, context);
            renderers.put(type, renderer);
        });
        return renderers;
    }

    public static Map<String, class_897<? extends class_1657>> method_32177(class_5617.class_5618 context) { // reloadPlayerRenderers
        Map<String, class_897<? extends class_1657>> renderers = new LinkedHashMap<>();
        for (String model : new String[]{"default", "slim"}) {
            class_1007 renderer = new class_1007(context, model.equals("slim"));
            addFeatures(class_1299.field_6097, renderer, context);
            renderers.put(model, renderer);
        }
        return renderers;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeatures(class_1299<? extends class_1309> type, class_922<?, ?> renderer, class_5617.class_5618 context) {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> feature) {
                        ((class_922) renderer).method_4046(feature);
                    }
                }, context);
    }
}
