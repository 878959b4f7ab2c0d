package net.minecraft;

/** Stand-in for Minecraft's AbstractBlock. */
public abstract class class_4970 {
    public class_5321 field_23156;
    public class_265 method_25959(class_2680 p0, class_1922 p1, class_2338 p2) { return null; } // getSidesShape
    public class_265 method_26159(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; } // getCameraCollisionShape
    public com.mojang.serialization.MapCodec method_53969() { return null; } // getCodec
    public com.mojang.serialization.MapCodec method_54094(java.util.function.Function p0) { return null; } // createCodec
    public class_9062 method_55765(class_1799 p0, class_2680 p1, class_1937 p2, class_2338 p3, class_1657 p4, class_1268 p5, class_3965 p6) { return null; } // onUseWithItem
    public class_1269 method_55766(class_2680 p0, class_1937 p1, class_2338 p2, class_1657 p3, class_3965 p4) { return null; } // onUse
    public class_1792 method_8389() { return null; } // asItem
    public boolean method_9498(class_2680 p0) { return false; } // hasComparatorOutput
    public int method_9505(class_2680 p0, class_1922 p1, class_2338 p2) { return 0; } // getOpacity
    public void method_9514(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  } // randomTick
    public boolean method_9522(class_2680 p0, class_2680 p1, class_2350 p2) { return false; } // isSideInvisible
    public boolean method_9526(class_2680 p0) { return false; } // hasSidedTransparency
    public class_265 method_9530(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; } // getOutlineShape
    public void method_9536(class_2680 p0, class_1937 p1, class_2338 p2, class_2680 p3, boolean p4) {  } // onStateReplaced
    public boolean method_9542(class_2680 p0) { return false; } // hasRandomTicks
    public class_3610 method_9545(class_2680 p0) { return null; } // getFluidState
    public void method_9548(class_2680 p0, class_1937 p1, class_2338 p2, class_1297 p3) {  } // onEntityCollision
    public class_265 method_9549(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; } // getCollisionShape
    public boolean method_9558(class_2680 p0, class_4538 p1, class_2338 p2) { return false; } // canPlaceAt
    public class_2680 method_9559(class_2680 p0, class_2350 p1, class_2680 p2, class_1936 p3, class_2338 p4, class_2338 p5) { return null; } // getStateForNeighborUpdate
    public java.util.List method_9560(class_2680 p0, class_8567.class_8568 p1) { return null; } // getDroppedStacks
    public void method_9565(class_2680 p0, class_3218 p1, class_2338 p2, class_1799 p3, boolean p4) {  } // onStacksDropped
    public class_2680 method_9569(class_2680 p0, class_2415 p1) { return null; } // mirror
    public int method_9572(class_2680 p0, class_1937 p1, class_2338 p2) { return 0; } // getComparatorOutput
    public boolean method_9579(class_2680 p0, class_1922 p1, class_2338 p2) { return false; } // isTransparent
    public void method_9588(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  } // scheduledTick
    public float method_9594(class_2680 p0, class_1657 p1, class_1922 p2, class_2338 p3) { return 0; } // calcBlockBreakingDelta
    public class_2680 method_9598(class_2680 p0, class_2470 p1) { return null; } // rotate
    public class_2464 method_9604(class_2680 p0) { return null; } // getRenderType
    public void method_9612(class_2680 p0, class_1937 p1, class_2338 p2, class_2248 p3, class_2338 p4, boolean p5) {  } // neighborUpdate
    public void method_9615(class_2680 p0, class_1937 p1, class_2338 p2, class_2680 p3, boolean p4) {  } // onBlockAdded
    public boolean method_9616(class_2680 p0, class_1750 p1) { return false; } // canReplace
    public class_4970() {}
    /** Stand-in for Minecraft's AbstractBlock.Settings. */
    public static class class_2251 {
        public class_4970.class_2251 method_16228(class_2248 p0) { return null; } // dropsLike
        public class_4970.class_2251 method_22488() { return null; } // nonOpaque
        public class_4970.class_2251 method_26235(class_4970.class_4972 p0) { return null; } // allowsSpawning
        public class_4970.class_2251 method_26236(class_4970.class_4973 p0) { return null; } // solidBlock
        public class_4970.class_2251 method_26243(class_4970.class_4973 p0) { return null; } // suffocates
        public class_4970.class_2251 method_26245(class_4970.class_4973 p0) { return null; } // blockVision
        public class_4970.class_2251 method_29292() { return null; } // requiresTool
        public class_4970.class_2251 method_31710(class_3620 p0) { return null; } // mapColor
        public class_4970.class_2251 method_42327() { return null; } // dropsNothing
        public class_4970.class_2251 method_50012(class_3619 p0) { return null; } // pistonBehavior
        public class_4970.class_2251 method_9618() { return null; } // breakInstantly
        public class_4970.class_2251 method_9624() { return null; } // dynamicBounds
        public class_4970.class_2251 method_9626(class_2498 p0) { return null; } // sounds
        public class_4970.class_2251 method_9629(float p0, float p1) { return null; } // strength
        public static class_4970.class_2251 method_9630(class_4970 p0) { return null; } // copy
        public class_4970.class_2251 method_9631(java.util.function.ToIntFunction p0) { return null; } // luminance
        public class_4970.class_2251 method_9632(float p0) { return null; } // strength
        public class_4970.class_2251 method_9634() { return null; } // noCollision
        public static class_4970.class_2251 method_9637() { return null; } // create
        public class_4970.class_2251 method_9640() { return null; } // ticksRandomly
        public class_2251() {}
    }
    /** Stand-in for Minecraft's AbstractBlock.AbstractBlockState. */
    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        public boolean method_26164(class_6862 p0) { return false; } // isIn
        public float method_26165(class_1657 p0, class_1922 p1, class_2338 p2) { return 0; } // calcBlockBreakingDelta
        public boolean method_26166(class_1750 p0) { return false; } // canReplace
        public class_265 method_26172(class_1922 p0, class_2338 p1, class_3726 p2) { return null; } // getOutlineShape
        public void method_26178(class_1937 p0, class_2338 p1, class_1297 p2) {  } // onEntityCollision
        public void method_26180(class_3218 p0, class_2338 p1, class_1799 p2, boolean p3) {  } // onStacksDropped
        public boolean method_26184(class_4538 p0, class_2338 p1) { return false; } // canPlaceAt
        public class_2680 method_26186(class_2470 p0) { return null; } // rotate
        public boolean method_26187(class_2680 p0, class_2350 p1) { return false; } // isSideInvisible
        public java.util.List method_26189(class_8567.class_8568 p0) { return null; } // getDroppedStacks
        public long method_26190(class_2338 p0) { return 0; } // getRenderingSeed
        public int method_26193(class_1922 p0, class_2338 p1) { return 0; } // getOpacity
        public void method_26199(class_3218 p0, class_2338 p1, class_5819 p2) {  } // randomTick
        public class_2248 method_26204() { return null; } // getBlock
        public class_3620 method_26205(class_1922 p0, class_2338 p1) { return null; } // getMapColor
        public boolean method_26206(class_1922 p0, class_2338 p1, class_2350 p2) { return false; } // isSideSolidFullSquare
        public boolean method_26212(class_1922 p0, class_2338 p1) { return false; } // isSolidBlock
        public int method_26213() { return 0; } // getLuminance
        public float method_26214(class_1922 p0, class_2338 p1) { return 0; } // getHardness
        public boolean method_26215() { return false; } // isAir
        public class_265 method_26218(class_1922 p0, class_2338 p1) { return null; } // getOutlineShape
        public class_265 method_26220(class_1922 p0, class_2338 p1) { return null; } // getCollisionShape
        public class_243 method_26226(class_1922 p0, class_2338 p1) { return null; } // getModelOffset
        public class_3610 method_26227() { return null; } // getFluidState
        public class_2498 method_26231() { return null; } // getSoundGroup
        public boolean method_26234(class_1922 p0, class_2338 p1) { return false; } // isFullCube
        public boolean method_27852(class_2248 p0) { return false; } // isOf
        public boolean method_29291() { return false; } // isToolRequired
        public boolean method_31709() { return false; } // hasBlockEntity
        public boolean method_45474() { return false; } // isReplaceable
        public boolean method_51176() { return false; } // isLiquid
        public boolean method_51366() { return false; } // blocksMovement
        public class_9062 method_55780(class_1799 p0, class_1937 p1, class_1657 p2, class_1268 p3, class_3965 p4) { return null; } // onUseWithItem
        public class_1269 method_55781(class_1937 p0, class_1657 p1, class_3965 p2) { return null; } // onUse
        public class_4971() {}
    }
    /** Stand-in for Minecraft's class class_4972. */
    public static class class_4972 {
        public class_4972() {}
    }
    /** Stand-in for Minecraft's class class_4973. */
    public static class class_4973 {
        public class_4973() {}
    }
}
