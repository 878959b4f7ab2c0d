package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult. */
public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed, insideBlock;
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(false, pos, side, blockPos, insideBlock); }
    private class_3965(boolean missed, class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        super(pos); this.missed = missed; this.side = side; this.blockPos = blockPos; this.insideBlock = insideBlock;
    }
    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(true, pos, side, blockPos, false); } // createMissed
    public class_3965 method_17779(class_2350 side) { return new class_3965(missed, field_1329, side, blockPos, insideBlock); } // withSide
    public class_3965 method_29328(class_2338 pos) { return new class_3965(missed, field_1329, side, pos, insideBlock); } // withBlockPos
    public class_2338 method_17777() { return blockPos; } // getBlockPos
    public class_2350 method_17780() { return side; } // getSide
    public boolean method_17781() { return insideBlock; } // isInsideBlock
    @Override public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
    @Override public String toString() { return "BlockHitResult{" + method_17783() + " " + blockPos + " " + side + " " + field_1329 + "}"; }
}
