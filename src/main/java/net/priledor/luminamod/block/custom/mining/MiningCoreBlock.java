package net.priledor.luminamod.block.custom.mining;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.priledor.luminamod.block.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * The mining core: its block entity tracks the blocks broken around it and puts them back after
 * their delay. BreakHandler finds cores through their block entities.
 */
public class MiningCoreBlock extends class_2237 {

    public static final MapCodec<MiningCoreBlock> CODEC = method_54094(MiningCoreBlock::new);

    public MiningCoreBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /** BlockWithEntity draws nothing by default; the core has a model. */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MiningCoreBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
                                                             class_2591<T> type) {
        // Regeneration runs on the server only.
        return world.field_9236 ? null
                : method_31618(type, ModBlockEntities.MINING_CORE_BLOCK_ENTITY, MiningCoreBlockEntity::tick);
    }
}
