package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for Minecraft's StateManager. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final ImmutableList<S> states;

    protected class_2689(Function<O, S> defaultStateGetter, O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner; this.properties = properties;
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.method_11898()) {
                Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m);
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<class_2769<?>, Comparable<?>> c : combos) { S s = factory.create(owner, c); all.put(c, s); list.add(s); }
        for (S s : all.values()) s.linkStates(all);
        this.states = list.build();
    }
    public ImmutableList<S> method_11662() { return states; } // getStates
    public S method_11664() { return states.get(0); } // getDefaultState
    public O method_11660() { return owner; } // getOwner
    public java.util.Collection<class_2769<?>> method_11659() { return properties.values(); } // getProperties
    public class_2769<?> method_11663(String name) { return properties.get(name); } // getProperty

    /** Stand-in for Minecraft's StateManager.Factory. */
    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    /** Stand-in for Minecraft's StateManager.Builder. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();
        public class_2690(O owner) { this.owner = owner; }
        public class_2690<O, S> method_11667(class_2769<?>... props) { // add
            for (class_2769<?> p : props) {
                // Adding the very same property twice passes here; the game throws on any repeated
                // name and also rejects bad names and properties with fewer than two values, which
                // this builder never checks.
                class_2769<?> old = properties.putIfAbsent(p.method_11899(), p);
                if (old != null && old != p) throw new IllegalArgumentException(owner + " has duplicate property " + p.method_11899());
            }
            return this;
        }
        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) { // build
            return new class_2689<>(defaultStateGetter, owner, factory, new java.util.TreeMap<>(properties)); // by name, as the game sorts them
        }
    }
}
