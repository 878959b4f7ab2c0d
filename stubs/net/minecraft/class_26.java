package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's PersistentStateManager: states kept by id (as saved NBT they would round-trip through their codec). */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();
    public class_26() { }
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) { // getOrCreate
        class_18 s = loaded.get(id);
        if (s == null) {
            class_2487 nbt = saved.get(id);
            s = nbt != null ? type.comp_1660().apply(nbt, class_5455.STANDIN) : type.comp_1659().get();
            loaded.put(id, s);
        }
        return (T) s;
    }
    public <T extends class_18> T method_20786(class_18.class_8645<T> type, String id) { // get
        return loaded.containsKey(id) || saved.containsKey(id) ? method_17924(type, id) : null;
    }
    public void method_123(String id, class_18 state) { loaded.put(id, state); } // set
    /** Loading the world again after a save: the state is read back from its saved NBT on the next getOrCreate. */
    public void reload(String id) { method_125(); loaded.remove(id); }
    /** Writes every dirty state to its saved NBT (the stand-in's "save to disk"). */
    public void method_125() { // save
        for (Map.Entry<String, class_18> e : loaded.entrySet()) if (e.getValue().method_79()) {
            saved.put(e.getKey(), e.getValue().method_75(new class_2487(), class_5455.STANDIN));
            e.getValue().method_78(false);
        }
    }
}
