package net.minecraft;

/** Stand-in for Minecraft's BedBlock: using it lies the player down (the sleep-time rules decide), or says why not. */
public class class_2244 extends class_2383 {
    public static final com.mojang.serialization.MapCodec<class_2244> CODEC = method_54094(class_2244::new);

    public class_2244(class_4970.class_2251 settings) { super(settings); }
    @Override protected com.mojang.serialization.MapCodec<? extends class_2383> method_53969() { return CODEC; }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        if (!world.field_9236 && player instanceof class_3222 sleeper && !sleeper.trySleep(pos))
            player.method_7353(class_2561.method_43471("block.minecraft.bed.no_sleep"), true);
        return class_1269.field_5812;
    }
}
