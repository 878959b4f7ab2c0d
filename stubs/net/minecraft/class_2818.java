package net.minecraft;

/** Stand-in for Minecraft's WorldChunk. */
public class class_2818 extends class_2791 {
    private final class_1937 world;
    public class_2818(class_1937 world, class_1923 pos) { super(pos, world); this.world = world; }
    public class_1937 method_12200() { return world; } // getWorld
    @Override public class_2586 method_8321(class_2338 pos) { return field_34543.get(pos); } // getBlockEntity
    /**
     * Unlike the game, updates no heightmaps, lighting or save flag here.
     */
    @Override public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) { // setBlockState
        if (method_31606(pos)) return null;
        class_2826 section = field_34545[method_31602(pos.method_10264())];
        class_2680 old = section.method_12256(pos.method_10263(), pos.method_10264(), pos.method_10260(), state);
        if (old == state) return null;
        class_2248 oldBlock = old.method_26204(), newBlock = state.method_26204();
        boolean hadEntity = old.method_31709();
        if (!world.field_9236) old.method_26204().method_9536(old, world, pos, state, moved); // onStateReplaced
        else if (oldBlock != newBlock && hadEntity) world.method_8544(pos);
        // Gives null when the stored state is not this exact state; the game checks only that the
        // block is unchanged.
        if (section.method_12254(pos.method_10263(), pos.method_10264(), pos.method_10260()) != state) return null;
        if (!world.field_9236) state.method_26182(world, pos, old, moved); // onBlockAdded
        if (state.method_31709()) {
            class_2586 be = field_34543.get(pos);
            if (be == null || oldBlock != newBlock) {
                be = ((class_2343) newBlock).method_10123(pos.method_10062(), state);
                if (be != null) { be.method_31664(state); method_12007(be); }
            } else be.method_31664(state);
        }
        return old;
    }
    @Override public void method_12007(class_2586 be) { // setBlockEntity
        class_2338 pos = be.method_11016().method_10062();
        if (!method_8320(pos).method_31709()) return;
        be.method_31662(world);
        be.method_10996();
        class_2586 old = field_34543.put(pos, be);
        if (old != null && old != be) old.method_11012();
    }
    @Override public void method_12041(class_2338 pos) { // removeBlockEntity
        class_2586 be = field_34543.remove(pos);
        if (be != null) be.method_11012();
    }
    public java.util.Map<class_2338, class_2586> method_12214() { return java.util.Collections.unmodifiableMap(field_34543); } // getBlockEntities
}
