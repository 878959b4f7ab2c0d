package net.minecraft;

/** Stand-in for Minecraft's Properties. */
public class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged"); // WATERLOGGED
    public static final class_2746 field_12548 = class_2746.method_11825("lit"); // LIT
    public static final class_2746 field_12484 = class_2746.method_11825("powered"); // POWERED
    public static final class_2746 field_12537 = class_2746.method_11825("open"); // OPEN
    public static final class_2746 field_12514 = class_2746.method_11825("persistent"); // PERSISTENT
    public static final class_2746 field_12491 = class_2746.method_11825("in_wall"); // IN_WALL
    public static final class_2746 field_12489 = class_2746.method_11825("north"); // NORTH
    public static final class_2746 field_12487 = class_2746.method_11825("east"); // EAST
    public static final class_2746 field_12540 = class_2746.method_11825("south"); // SOUTH
    public static final class_2746 field_12527 = class_2746.method_11825("west"); // WEST
    public static final class_2746 field_12519 = class_2746.method_11825("up"); // UP
    public static final class_2746 field_12546 = class_2746.method_11825("down"); // DOWN
    public static final class_2746 field_12552 = class_2746.method_11825("signal_fire"); // SIGNAL_FIRE
    public static final class_2753 field_12481 = class_2753.method_11844("facing", class_2350.class_2353.field_11062); // HORIZONTAL_FACING
    /**
     * Values come in the enum's own order, starting with down, while the game lists north, east,
     * south, west, up, down; a state manager built here therefore starts its states, default
     * included, with down.
     */
    public static final class_2753 field_12525 = class_2753.method_11845("facing", class_2350.values()); // FACING
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class); // AXIS
    public static final class_2754<class_2742> field_12483 = class_2754.method_11850("part", class_2742.class); // BED_PART
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class); // DOUBLE_BLOCK_HALF
    public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class); // BLOCK_HALF
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class); // SLAB_TYPE
    public static final class_2754<class_2778> field_12503 = class_2754.method_11850("shape", class_2778.class); // STAIR_SHAPE
    public static final class_2754<class_2745> field_12506 = class_2754.method_11850("type", class_2745.class); // CHEST_TYPE
    public static final class_2754<class_4778> field_22144 = class_2754.method_11850("east", class_4778.class); // EAST_WALL_SHAPE
    public static final class_2754<class_4778> field_22145 = class_2754.method_11850("north", class_4778.class); // NORTH_WALL_SHAPE
    public static final class_2754<class_4778> field_22146 = class_2754.method_11850("south", class_4778.class); // SOUTH_WALL_SHAPE
    public static final class_2754<class_4778> field_22147 = class_2754.method_11850("west", class_4778.class); // WEST_WALL_SHAPE
    public static final class_2754<class_2401> field_12520 = class_2754.method_11850("hinge", class_2401.class); // DOOR_HINGE
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class); // BLOCK_FACE
    public static final class_2754<class_3715> field_17104 = class_2754.method_11850("attachment", class_3715.class); // ATTACHMENT
    public static final class_2758 field_12536 = class_2758.method_11867("layers", 1, 8); // LAYERS
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7); // AGE_7
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3); // AGE_3
    public static final class_2758 field_12517 = class_2758.method_11867("age", 0, 25); // AGE_25
    public static final class_2758 field_12498 = class_2758.method_11867("age", 0, 15); // AGE_15
    public static final class_2758 field_12510 = class_2758.method_11867("moisture", 0, 7); // MOISTURE
    public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15); // LEVEL_15
    public static final class_2758 field_12513 = class_2758.method_11867("level", 1, 3); // LEVEL_3
    public static final class_2758 field_12541 = class_2758.method_11867("distance", 1, 7); // DISTANCE_1_7
    public static final class_2758 field_12544 = class_2758.method_11867("stage", 0, 1); // STAGE
}
