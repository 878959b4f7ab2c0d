package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's BlockModels: the baked model of each block state, loaded on first use (the missing model, a unit cube, when none was set). */
public class class_773 {
    private final class_1092 modelManager;
    public final Map<class_2680, class_1087> models = new HashMap<>();
    private final class_1087 missingModel = new class_1087() {
        @Override public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
            return face == null ? List.of() : List.of(cubeFace(face, method_4711()));
        }
        @Override public boolean method_4708() { return false; }
        @Override public boolean method_4712() { return false; }
        @Override public boolean method_24304() { return false; }
        @Override public boolean method_4713() { return false; }
        @Override public class_1058 method_4711() {
            return modelManager.method_24153(class_1723.field_21668).method_4608(class_2960.method_60656("missingno"));
        }
        @Override public class_809 method_4709() { return class_809.field_4301; }
        @Override public class_806 method_4710() { return class_806.field_4292; }
        @Override public String toString() { return "missing model"; }
    };

    public class_773(class_1092 modelManager) { this.modelManager = modelManager; }

    /** One face of the unit cube the missing model is drawn as. */
    private static class_777 cubeFace(class_2350 face, class_1058 sprite) {
        class_2382 n = face.method_10163();
        int axis = n.method_10263() != 0 ? 0 : n.method_10264() != 0 ? 1 : 2;
        float fixed = n.method_10263() + n.method_10264() + n.method_10260() > 0 ? 1 : 0;
        int[] data = new int[32];
        float[][] uv = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
        for (int v = 0; v < 4; v++) {
            float[] p = new float[3];
            p[axis] = fixed;
            p[(axis + 1) % 3] = uv[v][0];
            p[(axis + 2) % 3] = uv[v][1];
            data[v * 8] = Float.floatToRawIntBits(p[0]);
            data[v * 8 + 1] = Float.floatToRawIntBits(p[1]);
            data[v * 8 + 2] = Float.floatToRawIntBits(p[2]);
            data[v * 8 + 3] = -1;
            data[v * 8 + 4] = Float.floatToRawIntBits(uv[v][0]);
            data[v * 8 + 5] = Float.floatToRawIntBits(uv[v][1]);
        }
        return new class_777(data, -1, face, sprite, true);
    }

    private boolean loaded;

    public class_1087 method_3335(class_2680 state) { // getModel
        // Loads the models on the first lookup; Minecraft fills them when resources reload, not on
        // demand.
        if (!loaded) {
            loaded = true;
            modelManager.loadBlockModels();
        }
        // Falls back to this stub's own unit-cube model; Minecraft returns the model manager's
        // missing model.
        return models.getOrDefault(state, missingModel);
    }
    public class_1058 method_3339(class_2680 state) { return method_3335(state).method_4711(); } // getModelParticleSprite
}
