package net.minecraft;

/** Stand-in for Minecraft's FluidRenderer: writes the top surface of a fluid, its corners at the heights of the columns around them, in its Fabric handler's colour. */
public class class_775 {
    public void method_3347(class_1920 world, class_2338 pos, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState) { // render
        class_3611 fluid = fluidState.method_15772();
        int[][] offsets = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
        float[] corners = new float[4];
        for (int c = 0; c < 4; c++) {
            float sum = 0;
            int counted = 0;
            for (class_2338 column : new class_2338[]{pos, pos.method_10069(offsets[c][0], 0, 0), pos.method_10069(0, 0, offsets[c][1]),
                    pos.method_10069(offsets[c][0], 0, offsets[c][1])}) {
                class_2680 state = world.method_8320(column);
                float h = method_40079(world, fluid, column, state, state.method_26227());
                if (h >= 1.0F) { sum = 1; counted = 1; break; }
                if (h > 0) { sum += h; counted++; }
            }
            corners[c] = counted == 0 ? 0 : sum / counted;
        }
        float x = pos.method_10263() & 15, y = pos.method_10264() & 15, z = pos.method_10260() & 15;
        int light = class_761.method_23794(world, pos);
        var handler = net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry.INSTANCE.get(fluid);
        int color = handler == null ? -1 : handler.getFluidColor(world, pos, fluidState);
        float[][] xz = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
        for (int c = 0; c < 4; c++) {
            vertexConsumer.method_22912(x + xz[c][0], y + corners[c], z + xz[c][1]).method_39415(color)
                    .method_22913(xz[c][0], xz[c][1]).method_60796(0, 10).method_22921(light & 0xFFFF, light >> 16 & 0xFFFF).method_22914(0, 1, 0);
        }
    }

    /** The height of the fluid in a column: 1 under the same fluid, its own height in it, 0 beside it, -1 for a solid block. */
    private float method_40079(class_1920 world, class_3611 fluid, class_2338 pos, class_2680 blockState, class_3610 fluidState) { // getFluidHeight
        if (fluid.method_15780(fluidState.method_15772())) {
            return fluid.method_15780(world.method_8320(pos.method_10084()).method_26227().method_15772()) ? 1.0F : fluidState.method_20785();
        }
        return blockState.method_26234(world, pos) ? -1.0F : 0.0F;
    }
}
