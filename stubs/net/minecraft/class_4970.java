package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's AbstractBlock. */
public abstract class class_4970 {
    protected final class_2251 field_23155; // settings
    protected final boolean field_23159; // collidable
    protected final float field_23160; // resistance
    protected final boolean field_23161; // randomTicks
    protected final class_2498 field_23162; // soundGroup
    protected final float field_23163; // slipperiness
    protected final boolean field_23164; // dynamicBounds
    protected class_5321<class_52> field_23156; // lootTableKey

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
        this.field_23159 = settings.collidable;
        this.field_23160 = settings.resistance;
        this.field_23161 = settings.randomTicks;
        this.field_23162 = settings.soundGroup;
        this.field_23163 = settings.slipperiness;
        this.field_23164 = settings.dynamicBounds;
        this.field_23156 = settings.lootTableKey;
    }

    protected abstract MapCodec<? extends class_2248> method_53969(); // getCodec
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { // createCodec
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }
    public class_2251 method_54095() { return field_23155; } // getSettings
    public abstract class_1792 method_8389(); // asItem
    protected abstract class_2248 method_26160(); // asBlock
    public float method_9520() { return field_23160; } // getBlastResistance
    public final class_5321<class_52> method_26162() { // getLootTableKey
        if (field_23156 == null) {
            class_2960 id = class_7923.field_41175.method_10221(method_26160());
            field_23156 = id == null ? null : class_5321.method_29179(class_7924.field_50079, id.method_45138("blocks/"));
        }
        return field_23156;
    }

    protected boolean method_9498(class_2680 state) { return false; } // hasComparatorOutput
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; } // getComparatorOutput
    /**
     * Minecraft gives 15 only to an opaque full cube; this stub gives 15 to any state whose
     * settings are still opaque, whatever its shape.
     */
    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) { // getOpacity
        return state.method_26225() ? 15 : state.method_26167(world, pos) ? 0 : 1;
    }
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { method_9588(state, world, pos, random); } // randomTick
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { } // scheduledTick
    protected boolean method_9542(class_2680 state) { return field_23161; } // hasRandomTicks
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { return false; } // isSideInvisible
    protected boolean method_9526(class_2680 state) { return false; } // hasSidedTransparency
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); } // getOutlineShape
    /**
     * Minecraft builds this from the outline shape with an empty context; this stub passes the
     * caller's context on, so an outline that depends on the context can give a different
     * collision shape.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getCollisionShape
        return field_23159 ? state.method_26172(world, pos, context) : class_259.method_1073();
    }
    protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) { return state.method_26220(world, pos); } // getSidesShape
    protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9549(state, world, pos, context); } // getCameraCollisionShape
    /**
     * Minecraft's default raycast shape is empty; this stub returns the outline shape with an
     * empty shape context instead.
     */
    protected class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) { return method_9530(state, world, pos, class_3726.method_16194()); } // getRaycastShape
    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { // isTransparent
        return !class_2248.method_9614(state.method_26218(world, pos)) && state.method_26227().method_15769();
    }
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { // onStateReplaced
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { } // onBlockAdded
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) { } // neighborUpdate
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; } // getStateForNeighborUpdate
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; } // canPlaceAt
    protected boolean method_9616(class_2680 state, class_1750 context) { // canReplace
        return state.method_45474() && (context.method_8041().method_7960() || !context.method_8041().method_31574(method_8389()));
    }
    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); } // getFluidState
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { } // onEntityCollision
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) { // getDroppedStacks
        class_5321<class_52> key = method_26162();
        if (key == null || class_4970.class_2251.EMPTY_LOOT.equals(key)) return List.of();
        class_3218 world = builder.method_51870();
        class_52 table = world.method_8503().method_58576().method_58295(key);
        return table.method_51878(builder.method_51874(class_181.field_1224, state).method_51875(class_173.field_1172));
    }
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) { } // onStacksDropped
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; } // rotate
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; } // mirror
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { // calcBlockBreakingDelta
        float hardness = state.method_26214(world, pos);
        if (hardness == -1.0F) return 0.0F;
        int i = player.method_7305(state) ? 30 : 100;
        return player.method_7351(state) / hardness / i;
    }
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; } // getRenderType
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; } // onUse
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { // onUseWithItem
        return class_9062.field_47731;
    }
    protected boolean method_9506(class_2680 state) { return false; } // emitsRedstonePower
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; } // getWeakRedstonePower
    protected class_3619 method_9527(class_2680 state) { return field_23155.pistonBehavior; } // getPistonBehavior
    /**
     * Minecraft takes a model offset from the block's settings; these settings have none, so the
     * offset is zero unless a subclass overrides this method.
     */
    protected class_243 method_49826(class_2680 state, class_1922 world, class_2338 pos) { return class_243.field_1353; } // model offset hook

    /** Stand-in for Minecraft's AbstractBlock.Settings. */
    public static class class_2251 {
        static final class_5321<class_52> EMPTY_LOOT = class_5321.method_29179(class_7924.field_50079, class_2960.method_60656("empty"));
        ToIntFunction<class_2680> luminance = s -> 0;
        class_3620 mapColor = class_3620.field_15978;
        class_2498 soundGroup = class_2498.field_11544;
        float hardness, resistance, slipperiness = 0.6F, velocityMultiplier = 1.0F, jumpVelocityMultiplier = 1.0F;
        boolean collidable = true, toolRequired, randomTicks, opaque = true, isAir, burnable, liquid, replaceable, dynamicBounds, forceSolid, forceNotSolid;
        class_5321<class_52> lootTableKey;
        class_3619 pistonBehavior = class_3619.field_15974;
        class_4972<class_1299<?>> allowsSpawning;
        class_4973 solidBlock, suffocates, blockVision;

        protected class_2251() { }
        protected class_2251(class_2251 o) {
            luminance = o.luminance; mapColor = o.mapColor; soundGroup = o.soundGroup; hardness = o.hardness; resistance = o.resistance;
            slipperiness = o.slipperiness; velocityMultiplier = o.velocityMultiplier; jumpVelocityMultiplier = o.jumpVelocityMultiplier;
            collidable = o.collidable; toolRequired = o.toolRequired; randomTicks = o.randomTicks; opaque = o.opaque; isAir = o.isAir;
            burnable = o.burnable; liquid = o.liquid; replaceable = o.replaceable; dynamicBounds = o.dynamicBounds; forceSolid = o.forceSolid;
            forceNotSolid = o.forceNotSolid; lootTableKey = o.lootTableKey; pistonBehavior = o.pistonBehavior; allowsSpawning = o.allowsSpawning;
            solidBlock = o.solidBlock; suffocates = o.suffocates; blockVision = o.blockVision;
        }
        public static class_2251 method_9637() { return new class_2251(); } // create
        public static class_2251 method_9630(class_4970 block) { // copy
            class_2251 s = new class_2251(block.field_23155);
            s.lootTableKey = block.field_23155.lootTableKey;
            return s;
        }
        /**
         * Minecraft's shallow copy leaves out the loot table key and the spawning, solid,
         * suffocation and vision predicates; this stub copies them all, exactly as method_9630
         * does.
         */
        public static class_2251 method_55226(class_4970 block) { return method_9630(block); } // copyShallow
        public class_2251 method_9634() { collidable = false; opaque = false; return this; } // noCollision
        public class_2251 method_22488() { opaque = false; return this; } // nonOpaque
        public class_2251 method_9626(class_2498 group) { soundGroup = group; return this; } // sounds
        public class_2251 method_9631(ToIntFunction<class_2680> f) { luminance = f; return this; } // luminance
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; } // strength
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); } // strength
        public class_2251 method_9618() { return method_9632(0.0F); } // breakInstantly
        public class_2251 method_36557(float hardness) { this.hardness = hardness; return this; } // hardness
        public class_2251 method_36558(float resistance) { this.resistance = Math.max(0.0F, resistance); return this; } // resistance
        public class_2251 method_9640() { randomTicks = true; return this; } // ticksRandomly
        public class_2251 method_9624() { dynamicBounds = true; return this; } // dynamicBounds
        public class_2251 method_42327() { lootTableKey = EMPTY_LOOT; return this; } // dropsNothing
        public class_2251 method_16228(class_2248 source) { lootTableKey = source.method_26162(); return this; } // dropsLike
        public class_2251 method_29292() { toolRequired = true; return this; } // requiresTool
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; } // mapColor
        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; } // pistonBehavior
        public class_2251 method_26235(class_4972<class_1299<?>> p) { allowsSpawning = p; return this; } // allowsSpawning
        public class_2251 method_26236(class_4973 p) { solidBlock = p; return this; } // solidBlock
        public class_2251 method_26243(class_4973 p) { suffocates = p; return this; } // suffocates
        public class_2251 method_26245(class_4973 p) { blockVision = p; return this; } // blockVision
        public class_2251 method_9628(float f) { slipperiness = f; return this; } // slipperiness
        public class_2251 method_23351(float f) { velocityMultiplier = f; return this; } // velocityMultiplier
        public class_2251 method_26250() { isAir = true; return this; } // air
        public class_2251 method_50013() { burnable = true; return this; } // burnable
        public class_2251 method_51177() { liquid = true; return this; } // liquid
        public class_2251 method_51371() { replaceable = true; return this; } // replaceable
        public class_2251 method_51369() { forceSolid = true; return this; } // solid
        public class_2251 method_51370() { forceNotSolid = true; return this; } // notSolid
    }

    /** Stand-in for Minecraft's AbstractBlock.AbstractBlockState. */
    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        private int luminance = -1;
        private final boolean isAir, opaque, toolRequired, liquid, replaceable;
        private final float hardness;
        private final class_3620 mapColor;
        private class_3610 fluidState;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
            class_2251 s = block.field_23155;
            this.isAir = s.isAir; this.opaque = s.opaque; this.toolRequired = s.toolRequired;
            this.liquid = s.liquid; this.replaceable = s.replaceable; this.hardness = s.hardness; this.mapColor = s.mapColor;
        }
        protected abstract class_2680 asBlockState();
        public class_2248 method_26204() { return field_24739; } // getBlock
        public class_6880<class_2248> method_41520() { return class_7923.field_41175.method_47983(field_24739); } // getRegistryEntry
        public boolean method_27852(class_2248 block) { return field_24739 == block; } // isOf
        public boolean method_26164(class_6862<class_2248> tag) { return method_41520().method_40220(tag); } // isIn
        public boolean method_26215() { return isAir; } // isAir
        public boolean method_26225() { return opaque; } // isOpaque
        public int method_26213() { // getLuminance
            if (luminance < 0) luminance = field_24739.field_23155.luminance.applyAsInt(asBlockState());
            return luminance;
        }
        public float method_26214(class_1922 world, class_2338 pos) { return hardness; } // getHardness
        public boolean method_29291() { return toolRequired; } // isToolRequired
        public boolean method_51176() { return liquid; } // isLiquid
        public boolean method_45474() { return replaceable; } // isReplaceable
        /**
         * Minecraft checks the solid setting before the not-solid one and otherwise judges by the
         * size of the collision shape; this stub lets method_51370 win and otherwise asks only
         * that the block collides and is neither air nor liquid. For example, a collidable block
         * 1/16 high has an average side of about 0.69, under Minecraft's 0.729 cut-off, yet blocks
         * movement here.
         */
        public boolean method_51366() { // blocksMovement
            return !field_24739.field_23155.forceNotSolid && (field_24739.field_23155.forceSolid || (field_24739.field_23159 && !isAir && !liquid));
        }
        public boolean method_51367() { return method_51366(); } // isSolid
        public class_3620 method_26205(class_1922 world, class_2338 pos) { return mapColor; } // getMapColor
        public class_2498 method_26231() { return field_24739.method_9573(asBlockState()); } // getSoundGroup
        public class_3619 method_26223() { return field_24739.method_9527(asBlockState()); } // getPistonBehavior
        public boolean method_31709() { return field_24739 instanceof class_2343; } // hasBlockEntity
        public class_3610 method_26227() { // getFluidState
            if (fluidState == null) fluidState = field_24739.method_9545(asBlockState());
            return fluidState;
        }
        public boolean method_26229() { return field_24739.method_9542(asBlockState()); } // hasRandomTicks
        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { field_24739.method_9514(asBlockState(), world, pos, random); } // randomTick
        public class_265 method_26218(class_1922 world, class_2338 pos) { return method_26172(world, pos, class_3726.method_16194()); } // getOutlineShape
        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 ctx) { return field_24739.method_9530(asBlockState(), world, pos, ctx); } // getOutlineShape
        public class_265 method_26220(class_1922 world, class_2338 pos) { return method_26194(world, pos, class_3726.method_16194()); } // getCollisionShape
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 ctx) { return field_24739.method_9549(asBlockState(), world, pos, ctx); } // getCollisionShape
        public class_265 method_26202(class_1922 world, class_2338 pos) { return field_24739.method_9584(asBlockState(), world, pos); } // getRaycastShape
        public class_265 method_26201(class_1922 world, class_2338 pos, class_3726 ctx) { return field_24739.method_26159(asBlockState(), world, pos, ctx); } // getCameraCollisionShape
        public boolean method_26234(class_1922 world, class_2338 pos) { return class_2248.method_9614(method_26220(world, pos)); } // isFullCube
        /**
         * With no predicate set, Minecraft counts any full cube as a solid block; this stub also
         * requires the opaque setting, so a full cube made with method_22488 is not solid here.
         */
        public boolean method_26212(class_1922 world, class_2338 pos) { // isSolidBlock
            class_4973 p = field_24739.field_23155.solidBlock;
            return p != null ? p.test(asBlockState(), world, pos) : opaque && method_26234(world, pos);
        }
        public boolean method_26228(class_1922 world, class_2338 pos) { // shouldSuffocate
            class_4973 p = field_24739.field_23155.suffocates;
            return p != null ? p.test(asBlockState(), world, pos) : method_51366() && method_26234(world, pos);
        }
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { // isSideSolidFullSquare
            return class_2248.method_9501(field_24739.method_25959(asBlockState(), world, pos), side);
        }
        public boolean method_26167(class_1922 world, class_2338 pos) { return field_24739.method_9579(asBlockState(), world, pos); } // isTransparent
        public int method_26193(class_1922 world, class_2338 pos) { return field_24739.method_9505(asBlockState(), world, pos); } // getOpacity
        public boolean method_26187(class_2680 other, class_2350 side) { return field_24739.method_9522(asBlockState(), other, side); } // isSideInvisible
        public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(asBlockState(), world, pos); } // canPlaceAt
        public boolean method_26166(class_1750 ctx) { return field_24739.method_9616(asBlockState(), ctx); } // canReplace
        public class_2680 method_26191(class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) { // getStateForNeighborUpdate
            return field_24739.method_9559(asBlockState(), dir, neighbor, world, pos, neighborPos);
        }
        public void method_26181(class_1937 world, class_2338 pos, class_2248 source, class_2338 sourcePos, boolean notify) { field_24739.method_9612(asBlockState(), world, pos, source, sourcePos, notify); } // neighborUpdate
        public void method_26182(class_1937 world, class_2338 pos, class_2680 old, boolean notify) { field_24739.method_9615(asBlockState(), world, pos, old, notify); } // onBlockAdded
        public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) { field_24739.method_9548(asBlockState(), world, pos, entity); } // onEntityCollision
        public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean xp) { field_24739.method_9565(asBlockState(), world, pos, tool, xp); } // onStacksDropped
        public List<class_1799> method_26189(class_8567.class_8568 builder) { return field_24739.method_9560(asBlockState(), builder); } // getDroppedStacks
        public class_2680 method_26186(class_2470 rotation) { return field_24739.method_9598(asBlockState(), rotation); } // rotate
        public class_2680 method_26185(class_2415 mirror) { return field_24739.method_9569(asBlockState(), mirror); } // mirror
        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) { return field_24739.method_9594(asBlockState(), player, world, pos); } // calcBlockBreakingDelta
        public class_2464 method_26217() { return field_24739.method_9604(asBlockState()); } // getRenderType
        public boolean method_26221() { return field_24739.method_9498(asBlockState()); } // hasComparatorOutput
        public int method_26176(class_1937 world, class_2338 pos) { return field_24739.method_9572(asBlockState(), world, pos); } // getComparatorOutput
        public boolean method_26219() { return field_24739.method_9506(asBlockState()); } // emitsRedstonePower
        /**
         * Minecraft derives this seed by hashing the position's coordinates; this stub multiplies
         * the packed position by 31, so the seeds differ.
         */
        public long method_26190(class_2338 pos) { return pos.method_10063() * 31L; } // getRenderingSeed
        public class_243 method_26226(class_1922 world, class_2338 pos) { return field_24739.method_49826(asBlockState(), world, pos); } // getModelOffset
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return field_24739.method_55766(asBlockState(), world, hit.method_17777(), player, hit); } // onUse
        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { // onUseWithItem
            return field_24739.method_55765(stack, asBlockState(), world, hit.method_17777(), player, hand, hit);
        }
    }

    /** Stand-in for Minecraft's AbstractBlock.TypedContextPredicate. */
    @FunctionalInterface
    public interface class_4972<A> { boolean test(class_2680 state, class_1922 world, class_2338 pos, A type); }
    /** Stand-in for Minecraft's AbstractBlock.ContextPredicate. */
    @FunctionalInterface
    public interface class_4973 { boolean test(class_2680 state, class_1922 world, class_2338 pos); }
}
