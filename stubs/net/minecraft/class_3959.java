package net.minecraft;

/** Stand-in for Minecraft's RaycastContext. */
public class class_3959 {
    private final class_243 start, end;
    private final class_3960 shapeType;
    private final class_242 fluid;
    private final class_3726 shapeContext;
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluid, class_1297 entity) {
        this(start, end, shapeType, fluid, entity == null ? class_3726.method_16194() : class_3726.method_16195(entity));
    }
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluid, class_3726 ctx) {
        this.start = start; this.end = end; this.shapeType = shapeType; this.fluid = fluid; this.shapeContext = ctx;
    }
    public class_243 method_17750() { return start; } // getStart
    public class_243 method_17747() { return end; } // getEnd
    public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) { // getBlockShape
        return switch (shapeType) {
            case field_17558 -> state.method_26194(world, pos, shapeContext);
            // The field_23142 and field_36338 types also get the outline shape here, whereas in
            // Minecraft the visual type uses the camera collision shape and the
            // fall-damage-resetting type a full or empty cube, chosen by block tag.
            default -> state.method_26172(world, pos, shapeContext);
        };
    }
    public class_265 method_17749(class_3610 state, class_1922 world, class_2338 pos) { // getFluidShape
        return fluid.handled(state) ? state.method_17776(world, pos) : class_259.method_1073();
    }
    /** Stand-in for Minecraft's RaycastContext.ShapeType. */
    public static enum class_3960 { field_17558, field_17559, field_23142, field_36338 } // COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
    /** Stand-in for Minecraft's RaycastContext.FluidHandling. */
    public static enum class_242 {
        field_1348, field_1345, field_1347, field_36338; // NONE, SOURCE_ONLY, ANY, WATER
        boolean handled(class_3610 s) {
            return switch (this) {
                case field_1348 -> false;
                case field_1345 -> s.method_15771();
                case field_1347 -> !s.method_15769();
                case field_36338 -> s.method_15767(class_3486.field_15517);
            };
        }
    }
}
