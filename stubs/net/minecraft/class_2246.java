package net.minecraft;

/** Stand-in for Minecraft's Blocks: the blocks the code names (and the few the stand-ins need), registered under their game ids. */
public class class_2246 {
    public static final class_2248 field_10000 = register("bubble_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // BUBBLE_CORAL_BLOCK
    public static final class_2248 field_10004 = register("brown_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // BROWN_GLAZED_TERRACOTTA
    public static final class_2248 field_10006 = register("prismarine_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // PRISMARINE_BRICKS
    public static final class_2248 field_10010 = register("dark_oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // DARK_OAK_LOG
    public static final class_2248 field_10011 = register("blue_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // BLUE_CONCRETE
    public static final class_2248 field_10013 = register("emerald_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // EMERALD_ORE
    public static final class_2248 field_10014 = register("lime_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // LIME_TERRACOTTA
    public static final class_2248 field_10015 = register("magenta_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // MAGENTA_TERRACOTTA
    public static final class_2248 field_10028 = register("lime_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // LIME_WOOL
    public static final class_2248 field_10033 = register("glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // GLASS
    public static final class_2248 field_10034 = register("chest", new class_2281(class_4970.class_2251.method_9637().method_9632(2.5F).method_9626(class_2498.field_11547).method_50013(), () -> class_2591.field_11914)); // CHEST
    public static final class_2248 field_10035 = register("dark_oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // DARK_OAK_LEAVES
    public static final class_2248 field_10036 = register("fire", new class_2358(class_4970.class_2251.method_9637().method_51371().method_9634().method_9618().method_9631(x -> 15).method_50012(class_3619.field_15971))); // FIRE
    public static final class_2248 field_10037 = register("spruce_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // SPRUCE_LOG
    public static final class_2248 field_10038 = register("gray_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // GRAY_CONCRETE
    public static final class_2248 field_10044 = register("chiseled_quartz_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_QUARTZ_BLOCK
    public static final class_2248 field_10046 = register("lime_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // LIME_GLAZED_TERRACOTTA
    public static final class_2248 field_10049 = register("yellow_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // YELLOW_STAINED_GLASS
    public static final class_2248 field_10052 = register("light_gray_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // LIGHT_GRAY_GLAZED_TERRACOTTA
    public static final class_2248 field_10056 = register("stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // STONE_BRICKS
    public static final class_2248 field_10057 = register("oak_button", new class_2269(class_8177.field_42823, 30, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F).method_50012(class_3619.field_15971))); // OAK_BUTTON
    public static final class_2248 field_10058 = register("red_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // RED_CONCRETE
    public static final class_2248 field_10060 = register("blue_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // BLUE_STAINED_GLASS
    public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // MOSSY_STONE_BRICKS
    public static final class_2248 field_10070 = register("black_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // BLACK_STAINED_GLASS_PANE
    public static final class_2248 field_10073 = register("brown_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // BROWN_STAINED_GLASS
    public static final class_2248 field_10075 = register("dark_oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // DARK_OAK_PLANKS
    public static final class_2248 field_10077 = register("gray_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // GRAY_STAINED_GLASS_PANE
    public static final class_2248 field_10078 = register("cyan_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // CYAN_GLAZED_TERRACOTTA
    public static final class_2248 field_10080 = register("redstone_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // REDSTONE_ORE
    public static final class_2248 field_10084 = register("stripped_jungle_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_JUNGLE_WOOD
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // IRON_BLOCK
    public static final class_2248 field_10087 = register("white_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // WHITE_STAINED_GLASS
    public static final class_2248 field_10090 = register("lapis_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // LAPIS_ORE
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(0.5F).method_9631(x -> 3))); // MAGMA_BLOCK
    public static final class_2248 field_10093 = register("polished_andesite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_ANDESITE
    public static final class_2248 field_10095 = register("orange_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // ORANGE_WOOL
    public static final class_2248 field_10096 = register("yellow_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // YELLOW_GLAZED_TERRACOTTA
    public static final class_2248 field_10098 = register("acacia_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // ACACIA_LEAVES
    public static final class_2248 field_10099 = register("wall_torch", new class_2555(class_2398.field_11240, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(x -> 14).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971))); // WALL_TORCH
    public static final class_2248 field_10100 = register("infested_cracked_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_CRACKED_STONE_BRICKS
    public static final class_2248 field_10102 = register("sand", new class_8165(class_4970.class_2251.method_9637().method_9632(0.5F))); // SAND
    public static final class_2248 field_10103 = register("stripped_acacia_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_ACACIA_WOOD
    public static final class_2248 field_10104 = register("bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // BRICKS
    public static final class_2248 field_10107 = register("white_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // WHITE_CONCRETE
    public static final class_2248 field_10110 = register("frosted_ice", new class_2386(class_4970.class_2251.method_9637().method_9628(0.98F).method_9640().method_9632(0.5F).method_9626(class_2498.field_11537).method_22488())); // FROSTED_ICE
    public static final class_2248 field_10111 = register("dead_fire_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEAD_FIRE_CORAL_BLOCK
    public static final class_2248 field_10113 = register("brown_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // BROWN_WOOL
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // SOUL_SAND
    public static final class_2248 field_10115 = register("andesite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // ANDESITE
    public static final class_2248 field_10117 = register("chiseled_red_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_RED_SANDSTONE
    public static final class_2248 field_10118 = register("red_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // RED_STAINED_GLASS_PANE
    public static final class_2248 field_10119 = register("oak_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // OAK_SLAB
    public static final class_2248 field_10123 = register("brown_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // BROWN_TERRACOTTA
    public static final class_2248 field_10124 = register("air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_42327().method_26250().method_51371())); // AIR
    public static final class_2248 field_10126 = register("oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // OAK_WOOD
    public static final class_2248 field_10129 = register("light_gray_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // LIGHT_GRAY_STAINED_GLASS_PANE
    public static final class_2248 field_10135 = register("prismarine", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // PRISMARINE
    public static final class_2248 field_10137 = register("oak_trapdoor", new class_2533(class_8177.field_42823, class_4970.class_2251.method_9637().method_9632(3.0F).method_9626(class_2498.field_11547).method_22488().method_50013())); // OAK_TRAPDOOR
    public static final class_2248 field_10143 = register("yellow_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // YELLOW_TERRACOTTA
    public static final class_2248 field_10146 = register("black_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // BLACK_WOOL
    public static final class_2248 field_10148 = register("birch_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // BIRCH_PLANKS
    public static final class_2248 field_10149 = register("oak_door", new class_2323(class_8177.field_42823, class_4970.class_2251.method_9637().method_9632(3.0F).method_9626(class_2498.field_11547).method_22488().method_50013().method_50012(class_3619.field_15971))); // OAK_DOOR
    public static final class_2248 field_10152 = register("purple_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // PURPLE_STAINED_GLASS_PANE
    public static final class_2248 field_10153 = register("quartz_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // QUARTZ_BLOCK
    public static final class_2248 field_10155 = register("spruce_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // SPRUCE_WOOD
    public static final class_2248 field_10157 = register("lime_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // LIME_STAINED_GLASS
    public static final class_2248 field_10160 = register("dark_oak_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // DARK_OAK_SAPLING
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // OAK_PLANKS
    public static final class_2248 field_10163 = register("brown_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // BROWN_STAINED_GLASS_PANE
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637().method_9634().method_9632(100F).method_42327().method_51177().method_51371().method_9631(x -> 15).method_9640())); // LAVA
    public static final class_2248 field_10166 = register("bone_block", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 2.0F))); // BONE_BLOCK
    public static final class_2248 field_10170 = register("green_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // GREEN_WOOL
    public static final class_2248 field_10171 = register("glowstone", new class_2248(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_9631(x -> 15))); // GLOWSTONE
    public static final class_2248 field_10172 = register("light_gray_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // LIGHT_GRAY_CONCRETE
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_9631(x -> 15))); // SEA_LANTERN
    public static final class_2248 field_10176 = register("infested_chiseled_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_CHISELED_STONE_BRICKS
    public static final class_2248 field_10178 = register("dark_oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // DARK_OAK_WOOD
    public static final class_2248 field_10184 = register("orange_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // ORANGE_TERRACOTTA
    public static final class_2248 field_10188 = register("oak_fence_gate", new class_2349(class_4719.field_21676, class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013().method_51369())); // OAK_FENCE_GATE
    public static final class_2248 field_10193 = register("light_blue_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // LIGHT_BLUE_STAINED_GLASS_PANE
    public static final class_2248 field_10194 = register("dirt_path", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // DIRT_PATH
    public static final class_2248 field_10201 = register("diamond_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // DIAMOND_BLOCK
    public static final class_2248 field_10204 = register("stripped_birch_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_BIRCH_WOOD
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // GOLD_BLOCK
    public static final class_2248 field_10206 = register("purple_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // PURPLE_CONCRETE
    public static final class_2248 field_10210 = register("orange_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // ORANGE_CONCRETE
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // IRON_ORE
    public static final class_2248 field_10213 = register("nether_quartz_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // NETHER_QUARTZ_ORE
    public static final class_2248 field_10215 = register("magenta_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // MAGENTA_WOOL
    public static final class_2248 field_10217 = register("spruce_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // SPRUCE_SAPLING
    public static final class_2248 field_10218 = register("acacia_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // ACACIA_PLANKS
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9640())); // GRASS_BLOCK
    public static final class_2248 field_10220 = register("gray_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // GRAY_GLAZED_TERRACOTTA
    public static final class_2248 field_10222 = register("light_gray_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // LIGHT_GRAY_WOOL
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.98F).method_9632(0.5F).method_9626(class_2498.field_11537))); // PACKED_ICE
    public static final class_2248 field_10227 = register("orange_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // ORANGE_STAINED_GLASS
    public static final class_2248 field_10234 = register("emerald_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // EMERALD_BLOCK
    public static final class_2248 field_10235 = register("cyan_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // CYAN_TERRACOTTA
    public static final class_2248 field_10240 = register("red_mushroom_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F).method_9626(class_2498.field_11547).method_50013())); // RED_MUSHROOM_BLOCK
    public static final class_2248 field_10242 = register("light_blue_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // LIGHT_BLUE_CONCRETE
    public static final class_2248 field_10244 = register("stripped_dark_oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_DARK_OAK_LOG
    public static final class_2248 field_10248 = register("cyan_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // CYAN_STAINED_GLASS
    public static final class_2248 field_10250 = register("stripped_oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_OAK_WOOD
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // COARSE_DIRT
    public static final class_2248 field_10254 = register("stripped_jungle_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_JUNGLE_LOG
    public static final class_2248 field_10255 = register("gravel", new class_8165(class_4970.class_2251.method_9637().method_9632(0.6F))); // GRAVEL
    public static final class_2248 field_10259 = register("purple_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // PURPLE_WOOL
    public static final class_2248 field_10264 = register("dead_brain_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEAD_BRAIN_CORAL_BLOCK
    public static final class_2248 field_10266 = register("nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // NETHER_BRICKS
    public static final class_2248 field_10271 = register("light_blue_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // LIGHT_BLUE_STAINED_GLASS
    public static final class_2248 field_10272 = register("red_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // RED_STAINED_GLASS
    public static final class_2248 field_10276 = register("jungle_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // JUNGLE_SAPLING
    public static final class_2248 field_10277 = register("infested_stone", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_STONE
    public static final class_2248 field_10280 = register("orange_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // ORANGE_GLAZED_TERRACOTTA
    public static final class_2248 field_10285 = register("glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // GLASS_PANE
    public static final class_2248 field_10286 = register("purpur_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // PURPUR_BLOCK
    public static final class_2248 field_10289 = register("polished_granite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_GRANITE
    public static final class_2248 field_10292 = register("chiseled_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_SANDSTONE
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // WHEAT
    public static final class_2248 field_10294 = register("light_blue_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // LIGHT_BLUE_WOOL
    public static final class_2248 field_10295 = register("ice", new class_2386(class_4970.class_2251.method_9637().method_9628(0.98F).method_9640().method_9632(0.5F).method_9626(class_2498.field_11537).method_22488())); // ICE
    public static final class_2248 field_10297 = register("dark_prismarine", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DARK_PRISMARINE
    public static final class_2248 field_10303 = register("jungle_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // JUNGLE_WOOD
    public static final class_2248 field_10305 = register("lime_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // LIME_STAINED_GLASS_PANE
    public static final class_2248 field_10306 = register("jungle_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // JUNGLE_LOG
    public static final class_2248 field_10307 = register("birch_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // BIRCH_WOOD
    public static final class_2248 field_10308 = register("cyan_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // CYAN_CONCRETE
    public static final class_2248 field_10309 = register("tube_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // TUBE_CORAL_BLOCK
    public static final class_2248 field_10314 = register("red_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // RED_WOOL
    public static final class_2248 field_10317 = register("pink_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // PINK_STAINED_GLASS
    public static final class_2248 field_10325 = register("light_blue_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // LIGHT_BLUE_TERRACOTTA
    public static final class_2248 field_10328 = register("red_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // RED_TERRACOTTA
    public static final class_2248 field_10333 = register("brewing_stand", new class_2260(class_4970.class_2251.method_9637().method_29292().method_9632(0.5F).method_9631(x -> 1).method_22488())); // BREWING_STAND
    public static final class_2248 field_10334 = register("jungle_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // JUNGLE_PLANKS
    public static final class_2248 field_10335 = register("jungle_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // JUNGLE_LEAVES
    public static final class_2248 field_10336 = register("torch", new class_2527(class_2398.field_11240, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(x -> 14).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971))); // TORCH
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // STONE
    public static final class_2248 field_10343 = register("cobweb", new class_2248(class_4970.class_2251.method_9637().method_51369().method_9634().method_29292().method_9632(4.0F))); // COBWEB
    public static final class_2248 field_10344 = register("red_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // RED_SANDSTONE
    public static final class_2248 field_10345 = register("light_blue_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // LIGHT_BLUE_GLAZED_TERRACOTTA
    public static final class_2248 field_10346 = register("polished_diorite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_DIORITE
    public static final class_2248 field_10349 = register("gray_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // GRAY_TERRACOTTA
    public static final class_2248 field_10355 = register("cyan_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // CYAN_STAINED_GLASS_PANE
    public static final class_2248 field_10357 = register("green_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // GREEN_STAINED_GLASS
    public static final class_2248 field_10359 = register("hay_block", new class_2465(class_4970.class_2251.method_9637().method_9632(0.5F).method_50013())); // HAY_BLOCK
    public static final class_2248 field_10360 = register("smooth_stone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SMOOTH_STONE
    public static final class_2248 field_10361 = register("cut_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CUT_SANDSTONE
    public static final class_2248 field_10362 = register("farmland", new class_2344(class_4970.class_2251.method_9637().method_9640().method_9632(0.6F))); // FARMLAND
    public static final class_2248 field_10366 = register("stripped_birch_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_BIRCH_LOG
    public static final class_2248 field_10367 = register("green_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // GREEN_CONCRETE
    public static final class_2248 field_10374 = register("stripped_dark_oak_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_DARK_OAK_WOOD
    public static final class_2248 field_10381 = register("coal_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F))); // COAL_BLOCK
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().method_9632(100F).method_42327().method_51177().method_51371().method_50012(class_3619.field_15971))); // WATER
    public static final class_2248 field_10383 = register("red_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // RED_GLAZED_TERRACOTTA
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9632(2.8F).method_9628(0.989F).method_9626(class_2498.field_11537))); // BLUE_ICE
    public static final class_2248 field_10385 = register("acacia_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // ACACIA_SAPLING
    public static final class_2248 field_10387 = register("infested_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_STONE_BRICKS
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // OAK_SAPLING
    public static final class_2248 field_10396 = register("dead_bubble_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEAD_BUBBLE_CORAL_BLOCK
    public static final class_2248 field_10399 = register("purple_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // PURPLE_STAINED_GLASS
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9640())); // MYCELIUM
    public static final class_2248 field_10409 = register("blue_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // BLUE_TERRACOTTA
    public static final class_2248 field_10415 = register("terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // TERRACOTTA
    public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CRACKED_STONE_BRICKS
    public static final class_2248 field_10418 = register("coal_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // COAL_ORE
    public static final class_2248 field_10419 = register("green_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // GREEN_STAINED_GLASS_PANE
    public static final class_2248 field_10421 = register("lime_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // LIME_CONCRETE
    public static final class_2248 field_10423 = register("gray_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // GRAY_WOOL
    public static final class_2248 field_10426 = register("purple_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // PURPLE_GLAZED_TERRACOTTA
    public static final class_2248 field_10431 = register("oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // OAK_LOG
    public static final class_2248 field_10434 = register("pink_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // PINK_CONCRETE
    public static final class_2248 field_10436 = register("stripped_spruce_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_SPRUCE_LOG
    public static final class_2248 field_10437 = register("quartz_pillar", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(0.8F, 0.8F))); // QUARTZ_PILLAR
    public static final class_2248 field_10439 = register("brown_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // BROWN_CONCRETE
    public static final class_2248 field_10441 = register("lapis_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F))); // LAPIS_BLOCK
    public static final class_2248 field_10442 = register("diamond_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // DIAMOND_ORE
    public static final class_2248 field_10443 = register("ender_chest", new class_2336(class_4970.class_2251.method_9637().method_29292().method_9629(22.5F, 600.0F).method_9631(x -> 7))); // ENDER_CHEST
    public static final class_2248 field_10444 = register("pink_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // PINK_TERRACOTTA
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // COBBLESTONE
    public static final class_2248 field_10446 = register("white_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // WHITE_WOOL
    public static final class_2248 field_10454 = register("stone_slab", new class_2482(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 6.0F))); // STONE_SLAB
    public static final class_2248 field_10458 = register("black_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // BLACK_CONCRETE
    public static final class_2248 field_10459 = register("pink_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // PINK_WOOL
    public static final class_2248 field_10460 = register("clay", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F))); // CLAY
    public static final class_2248 field_10462 = register("end_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // END_STONE_BRICKS
    public static final class_2248 field_10464 = register("horn_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // HORN_CORAL_BLOCK
    public static final class_2248 field_10467 = register("smooth_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SMOOTH_SANDSTONE
    public static final class_2248 field_10469 = register("magenta_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // MAGENTA_STAINED_GLASS_PANE
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // END_STONE
    public static final class_2248 field_10474 = register("granite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // GRANITE
    public static final class_2248 field_10475 = register("green_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // GREEN_GLAZED_TERRACOTTA
    public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.method_9637().method_51371().method_9640().method_9632(0.1F).method_29292().method_9626(class_2498.field_11548))); // SNOW
    public static final class_2248 field_10480 = register("infested_mossy_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_MOSSY_STONE_BRICKS
    public static final class_2248 field_10483 = register("smooth_red_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SMOOTH_RED_SANDSTONE
    public static final class_2248 field_10484 = register("oak_pressure_plate", new class_2440(class_8177.field_42823, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F).method_51369().method_50012(class_3619.field_15971))); // OAK_PRESSURE_PLATE
    public static final class_2248 field_10488 = register("dead_horn_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEAD_HORN_CORAL_BLOCK
    public static final class_2248 field_10490 = register("yellow_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // YELLOW_WOOL
    public static final class_2248 field_10491 = register("snow_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(0.2F).method_9626(class_2498.field_11548))); // SNOW_BLOCK
    public static final class_2248 field_10492 = register("infested_cobblestone", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_COBBLESTONE
    public static final class_2248 field_10495 = register("flower_pot", new class_2362(class_2246.field_10124, class_4970.class_2251.method_9637().method_9618().method_22488().method_50012(class_3619.field_15971))); // FLOWER_POT
    public static final class_2248 field_10496 = register("orange_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // ORANGE_STAINED_GLASS_PANE
    public static final class_2248 field_10501 = register("black_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // BLACK_GLAZED_TERRACOTTA
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // OAK_LEAVES
    public static final class_2248 field_10504 = register("bookshelf", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_11547).method_50013())); // BOOKSHELF
    public static final class_2248 field_10505 = register("purpur_pillar", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // PURPUR_PILLAR
    public static final class_2248 field_10508 = register("diorite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DIORITE
    public static final class_2248 field_10511 = register("birch_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // BIRCH_LOG
    public static final class_2248 field_10514 = register("blue_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // BLUE_WOOL
    public static final class_2248 field_10515 = register("netherrack", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(0.4F))); // NETHERRACK
    public static final class_2248 field_10516 = register("fire_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // FIRE_CORAL_BLOCK
    public static final class_2248 field_10518 = register("cut_red_sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CUT_RED_SANDSTONE
    public static final class_2248 field_10519 = register("stripped_oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_OAK_LOG
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_9640())); // PODZOL
    public static final class_2248 field_10526 = register("green_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // GREEN_TERRACOTTA
    public static final class_2248 field_10533 = register("acacia_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // ACACIA_LOG
    public static final class_2248 field_10534 = register("red_sand", new class_8165(class_4970.class_2251.method_9637().method_9632(0.5F))); // RED_SAND
    public static final class_2248 field_10535 = register("anvil", new class_2199(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 1200.0F).method_9626(class_2498.field_11533).method_50012(class_3619.field_15972))); // ANVIL
    public static final class_2248 field_10538 = register("magenta_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // MAGENTA_GLAZED_TERRACOTTA
    public static final class_2248 field_10539 = register("birch_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // BIRCH_LEAVES
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(50.0F, 1200.0F))); // OBSIDIAN
    public static final class_2248 field_10541 = register("nether_wart_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F).method_9626(class_2498.field_11547).method_50013())); // NETHER_WART_BLOCK
    public static final class_2248 field_10542 = register("yellow_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // YELLOW_CONCRETE
    public static final class_2248 field_10550 = register("blue_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // BLUE_GLAZED_TERRACOTTA
    public static final class_2248 field_10552 = register("chiseled_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_STONE_BRICKS
    public static final class_2248 field_10555 = register("gray_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // GRAY_STAINED_GLASS
    public static final class_2248 field_10556 = register("mushroom_stem", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // MUSHROOM_STEM
    public static final class_2248 field_10558 = register("stripped_spruce_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_SPRUCE_WOOD
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(class_2246.field_10161.method_9564(), class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // OAK_STAIRS
    public static final class_2248 field_10565 = register("pink_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // PINK_STAINED_GLASS_PANE
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // DIRT
    public static final class_2248 field_10567 = register("pink_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // PINK_GLAZED_TERRACOTTA
    public static final class_2248 field_10570 = register("purple_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // PURPLE_TERRACOTTA
    public static final class_2248 field_10571 = register("gold_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // GOLD_ORE
    public static final class_2248 field_10574 = register("magenta_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // MAGENTA_STAINED_GLASS
    public static final class_2248 field_10575 = register("birch_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // BIRCH_SAPLING
    public static final class_2248 field_10576 = register("iron_bars", new class_2389(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // IRON_BARS
    public static final class_2248 field_10578 = register("yellow_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // YELLOW_STAINED_GLASS_PANE
    public static final class_2248 field_10580 = register("brown_mushroom_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F).method_9626(class_2498.field_11547).method_50013())); // BROWN_MUSHROOM_BLOCK
    public static final class_2248 field_10585 = register("magenta_concrete", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.8F))); // MAGENTA_CONCRETE
    public static final class_2248 field_10590 = register("light_gray_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // LIGHT_GRAY_TERRACOTTA
    public static final class_2248 field_10593 = register("cauldron", new class_5546(class_4970.class_2251.method_9637().method_29292().method_9632(2.0F).method_22488())); // CAULDRON
    public static final class_2248 field_10595 = register("white_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(1.4F).method_50012(class_3619.field_15970))); // WHITE_GLAZED_TERRACOTTA
    public static final class_2248 field_10611 = register("white_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // WHITE_TERRACOTTA
    public static final class_2248 field_10614 = register("dead_tube_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEAD_TUBE_CORAL_BLOCK
    public static final class_2248 field_10619 = register("cyan_wool", new class_2248(class_4970.class_2251.method_9637().method_9632(0.8F).method_50013())); // CYAN_WOOL
    public static final class_2248 field_10620 = register("oak_fence", new class_2354(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013().method_51369())); // OAK_FENCE
    public static final class_2248 field_10622 = register("stripped_acacia_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_ACACIA_LOG
    public static final class_2248 field_10625 = register("cobblestone_wall", new class_2544(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 6.0F).method_51369())); // COBBLESTONE_WALL
    public static final class_2248 field_10626 = register("black_terracotta", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // BLACK_TERRACOTTA
    public static final class_2248 field_10629 = register("brain_coral_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // BRAIN_CORAL_BLOCK
    public static final class_2248 field_16332 = register("bell", new class_3709(class_4970.class_2251.method_9637().method_29292().method_9632(5.0F).method_9626(class_2498.field_11533).method_50012(class_3619.field_15971))); // BELL
    public static final class_2248 field_16333 = register("blast_furnace", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // BLAST_FURNACE
    public static final class_2248 field_16335 = register("stonecutter", new class_3718(class_4970.class_2251.method_9637().method_29292().method_9632(3.5F))); // STONECUTTER
    public static final class_2248 field_16337 = register("grindstone", new class_3713(class_4970.class_2251.method_9637().method_29292().method_9629(2.0F, 6.0F).method_50012(class_3619.field_15972))); // GRINDSTONE
    public static final class_2248 field_17350 = register("campfire", new class_3922(true, 1, class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_9631(s -> s.method_11654(class_2741.field_12548) ? 15 : 0).method_22488().method_50013())); // CAMPFIRE
    public static final class_2248 field_21212 = register("honeycomb_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // HONEYCOMB_BLOCK
    public static final class_2248 field_22089 = register("soul_fire", new class_2358(class_4970.class_2251.method_9637().method_51371().method_9634().method_9618().method_9631(x -> 10).method_50012(class_3619.field_15971))); // SOUL_FIRE
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // SOUL_SOIL
    public static final class_2248 field_22091 = register("basalt", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // BASALT
    public static final class_2248 field_22108 = register("netherite_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(50.0F, 1200.0F).method_9626(class_2498.field_11533))); // NETHERITE_BLOCK
    public static final class_2248 field_22109 = register("ancient_debris", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(30.0F, 1200.0F))); // ANCIENT_DEBRIS
    public static final class_2248 field_22111 = register("warped_stem", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // WARPED_STEM
    public static final class_2248 field_22112 = register("stripped_warped_stem", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // STRIPPED_WARPED_STEM
    public static final class_2248 field_22113 = register("warped_nylium", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // WARPED_NYLIUM
    public static final class_2248 field_22115 = register("warped_wart_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F).method_9626(class_2498.field_11547).method_50013())); // WARPED_WART_BLOCK
    public static final class_2248 field_22118 = register("crimson_stem", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // CRIMSON_STEM
    public static final class_2248 field_22119 = register("stripped_crimson_stem", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // STRIPPED_CRIMSON_STEM
    public static final class_2248 field_22120 = register("crimson_nylium", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // CRIMSON_NYLIUM
    public static final class_2248 field_22122 = register("shroomlight", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F).method_9631(x -> 15))); // SHROOMLIGHT
    public static final class_2248 field_22126 = register("crimson_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // CRIMSON_PLANKS
    public static final class_2248 field_22127 = register("warped_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // WARPED_PLANKS
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(50.0F, 1200.0F).method_9631(x -> 10))); // CRYING_OBSIDIAN
    public static final class_2248 field_22503 = register("warped_hyphae", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // WARPED_HYPHAE
    public static final class_2248 field_22504 = register("stripped_warped_hyphae", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // STRIPPED_WARPED_HYPHAE
    public static final class_2248 field_22505 = register("crimson_hyphae", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // CRIMSON_HYPHAE
    public static final class_2248 field_22506 = register("stripped_crimson_hyphae", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547))); // STRIPPED_CRIMSON_HYPHAE
    public static final class_2248 field_23077 = register("nether_gold_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // NETHER_GOLD_ORE
    public static final class_2248 field_23151 = register("polished_basalt", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(1.25F, 4.2F))); // POLISHED_BASALT
    public static final class_2248 field_23261 = register("lodestone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9632(3.5F).method_9626(class_2498.field_11533))); // LODESTONE
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(false, 2, class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_9631(s -> s.method_11654(class_2741.field_12548) ? 10 : 0).method_22488().method_50013())); // SOUL_CAMPFIRE
    public static final class_2248 field_23866 = register("chiseled_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_NETHER_BRICKS
    public static final class_2248 field_23867 = register("cracked_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CRACKED_NETHER_BRICKS
    public static final class_2248 field_23868 = register("quartz_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // QUARTZ_BRICKS
    public static final class_2248 field_23869 = register("blackstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // BLACKSTONE
    public static final class_2248 field_23873 = register("polished_blackstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_BLACKSTONE
    public static final class_2248 field_23874 = register("polished_blackstone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_BLACKSTONE_BRICKS
    public static final class_2248 field_23875 = register("cracked_polished_blackstone_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CRACKED_POLISHED_BLACKSTONE_BRICKS
    public static final class_2248 field_23876 = register("chiseled_polished_blackstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_POLISHED_BLACKSTONE
    public static final class_2248 field_23880 = register("gilded_blackstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // GILDED_BLACKSTONE
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_1959.class_1963.field_9382, class_5620.field_27776, class_4970.class_2251.method_9637().method_29292().method_9632(2.0F).method_22488())); // WATER_CAULDRON
    public static final class_2248 field_27098 = register("lava_cauldron", new class_5553(class_4970.class_2251.method_9637().method_29292().method_9632(2.0F).method_22488().method_9631(x -> 15))); // LAVA_CAULDRON
    public static final class_2248 field_27114 = register("calcite", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CALCITE
    public static final class_2248 field_27115 = register("tinted_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // TINTED_GLASS
    public static final class_2248 field_27116 = register("oxidized_copper", new class_5955.Block(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // OXIDIZED_COPPER
    public static final class_2248 field_27117 = register("weathered_copper", new class_5955.Block(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WEATHERED_COPPER
    public static final class_2248 field_27118 = register("exposed_copper", new class_5955.Block(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // EXPOSED_COPPER
    public static final class_2248 field_27119 = register("copper_block", new class_5955.Block(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // COPPER_BLOCK
    public static final class_2248 field_27120 = register("copper_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 3.0F))); // COPPER_ORE
    public static final class_2248 field_27121 = register("oxidized_cut_copper", new class_5955.Block(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // OXIDIZED_CUT_COPPER
    public static final class_2248 field_27122 = register("weathered_cut_copper", new class_5955.Block(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WEATHERED_CUT_COPPER
    public static final class_2248 field_27123 = register("exposed_cut_copper", new class_5955.Block(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // EXPOSED_CUT_COPPER
    public static final class_2248 field_27124 = register("cut_copper", new class_5955.Block(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // CUT_COPPER
    public static final class_2248 field_27133 = register("waxed_copper_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_COPPER_BLOCK
    public static final class_2248 field_27134 = register("waxed_weathered_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_WEATHERED_COPPER
    public static final class_2248 field_27135 = register("waxed_exposed_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_EXPOSED_COPPER
    public static final class_2248 field_27136 = register("waxed_weathered_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_WEATHERED_CUT_COPPER
    public static final class_2248 field_27137 = register("waxed_exposed_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_EXPOSED_CUT_COPPER
    public static final class_2248 field_27138 = register("waxed_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_CUT_COPPER
    public static final class_2248 field_27159 = register("amethyst_block", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_29292().method_9626(class_2498.field_27197))); // AMETHYST_BLOCK
    public static final class_2248 field_27160 = register("budding_amethyst", new class_5543(class_4970.class_2251.method_9637().method_9640().method_9632(1.5F).method_29292().method_9626(class_2498.field_27197).method_50012(class_3619.field_15971))); // BUDDING_AMETHYST
    public static final class_2248 field_27161 = register("amethyst_cluster", new class_5542(7.0F, 3.0F, class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_27198).method_9632(1.5F).method_9631(x -> 5))); // AMETHYST_CLUSTER
    public static final class_2248 field_27162 = register("large_amethyst_bud", new class_5542(5.0F, 3.0F, class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_27198).method_9632(1.5F).method_9631(x -> 4))); // LARGE_AMETHYST_BUD
    public static final class_2248 field_27163 = register("medium_amethyst_bud", new class_5542(4.0F, 3.0F, class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_27198).method_9632(1.5F).method_9631(x -> 2))); // MEDIUM_AMETHYST_BUD
    public static final class_2248 field_27164 = register("small_amethyst_bud", new class_5542(3.0F, 4.0F, class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_27198).method_9632(1.5F).method_9631(x -> 1))); // SMALL_AMETHYST_BUD
    public static final class_2248 field_27165 = register("tuff", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // TUFF
    public static final class_2248 field_27878 = register("powder_snow_cauldron", new class_5556(class_1959.class_1963.field_9383, class_5620.field_28011, class_4970.class_2251.method_9637().method_29292().method_9632(2.0F).method_22488())); // POWDER_SNOW_CAULDRON
    public static final class_2248 field_27879 = register("powder_snow", new class_2248(class_4970.class_2251.method_9637().method_9632(0.25F).method_9626(class_2498.field_11548).method_9634())); // POWDER_SNOW
    public static final class_2248 field_28049 = register("dripstone_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DRIPSTONE_BLOCK
    public static final class_2248 field_28673 = register("azalea_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // AZALEA_LEAVES
    public static final class_2248 field_28674 = register("flowering_azalea_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // FLOWERING_AZALEA_LEAVES
    public static final class_2248 field_28681 = register("moss_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.1F).method_50012(class_3619.field_15971))); // MOSS_BLOCK
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // ROOTED_DIRT
    public static final class_2248 field_28888 = register("deepslate", new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F))); // DEEPSLATE
    public static final class_2248 field_28892 = register("polished_deepslate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_DEEPSLATE
    public static final class_2248 field_28896 = register("deepslate_tiles", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEEPSLATE_TILES
    public static final class_2248 field_28900 = register("deepslate_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // DEEPSLATE_BRICKS
    public static final class_2248 field_28904 = register("chiseled_deepslate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_DEEPSLATE
    public static final class_2248 field_29026 = register("deepslate_gold_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_GOLD_ORE
    public static final class_2248 field_29027 = register("deepslate_iron_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_IRON_ORE
    public static final class_2248 field_29028 = register("deepslate_lapis_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_LAPIS_ORE
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_DIAMOND_ORE
    public static final class_2248 field_29030 = register("deepslate_redstone_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_REDSTONE_ORE
    public static final class_2248 field_29031 = register("cobbled_deepslate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // COBBLED_DEEPSLATE
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SMOOTH_BASALT
    public static final class_2248 field_29219 = register("deepslate_coal_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_COAL_ORE
    public static final class_2248 field_29220 = register("deepslate_emerald_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_EMERALD_ORE
    public static final class_2248 field_29221 = register("deepslate_copper_ore", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(4.5F, 3.0F))); // DEEPSLATE_COPPER_ORE
    public static final class_2248 field_29222 = register("cracked_deepslate_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CRACKED_DEEPSLATE_BRICKS
    public static final class_2248 field_29223 = register("cracked_deepslate_tiles", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CRACKED_DEEPSLATE_TILES
    public static final class_2248 field_29224 = register("infested_deepslate", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0F, 0.75F))); // INFESTED_DEEPSLATE
    public static final class_2248 field_31037 = register("light", new class_6089(class_4970.class_2251.method_9637().method_51371().method_9629(-1.0F, 3600000.8F).method_42327().method_22488().method_9631(class_6089.field_31189))); // LIGHT
    public static final class_2248 field_33407 = register("waxed_oxidized_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_OXIDIZED_COPPER
    public static final class_2248 field_33408 = register("waxed_oxidized_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_OXIDIZED_CUT_COPPER
    public static final class_2248 field_33508 = register("raw_iron_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // RAW_IRON_BLOCK
    public static final class_2248 field_33509 = register("raw_copper_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // RAW_COPPER_BLOCK
    public static final class_2248 field_33510 = register("raw_gold_block", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.field_11533))); // RAW_GOLD_BLOCK
    public static final class_2248 field_37544 = register("mangrove_propagule", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // MANGROVE_PROPAGULE
    public static final class_2248 field_37545 = register("mangrove_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // MANGROVE_LOG
    public static final class_2248 field_37547 = register("muddy_mangrove_roots", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // MUDDY_MANGROVE_ROOTS
    public static final class_2248 field_37548 = register("stripped_mangrove_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_MANGROVE_LOG
    public static final class_2248 field_37549 = register("mangrove_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // MANGROVE_WOOD
    public static final class_2248 field_37550 = register("stripped_mangrove_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_MANGROVE_WOOD
    public static final class_2248 field_37551 = register("mangrove_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // MANGROVE_LEAVES
    public static final class_2248 field_37556 = register("packed_mud", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // PACKED_MUD
    public static final class_2248 field_37557 = register("mud_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // MUD_BRICKS
    public static final class_2248 field_37568 = register("sculk", new class_2248(class_4970.class_2251.method_9637().method_9632(0.2F))); // SCULK
    public static final class_2248 field_37572 = register("ochre_froglight", new class_2465(class_4970.class_2251.method_9637().method_9632(0.3F).method_9631(x -> 15))); // OCHRE_FROGLIGHT
    public static final class_2248 field_37573 = register("verdant_froglight", new class_2465(class_4970.class_2251.method_9637().method_9632(0.3F).method_9631(x -> 15))); // VERDANT_FROGLIGHT
    public static final class_2248 field_37574 = register("pearlescent_froglight", new class_2465(class_4970.class_2251.method_9637().method_9632(0.3F).method_9631(x -> 15))); // PEARLESCENT_FROGLIGHT
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // MUD
    public static final class_2248 field_37577 = register("mangrove_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // MANGROVE_PLANKS
    public static final class_2248 field_40294 = register("bamboo_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // BAMBOO_PLANKS
    public static final class_2248 field_40295 = register("bamboo_mosaic", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // BAMBOO_MOSAIC
    public static final class_2248 field_41072 = register("bamboo_block", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // BAMBOO_BLOCK
    public static final class_2248 field_41073 = register("stripped_bamboo_block", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_BAMBOO_BLOCK
    public static final class_2248 field_42727 = register("cherry_sapling", new class_2473(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_50012(class_3619.field_15971))); // CHERRY_SAPLING
    public static final class_2248 field_42728 = register("suspicious_sand", new class_8165(class_4970.class_2251.method_9637().method_9632(0.5F))); // SUSPICIOUS_SAND
    public static final class_2248 field_42729 = register("cherry_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // CHERRY_LOG
    public static final class_2248 field_42730 = register("stripped_cherry_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_CHERRY_WOOD
    public static final class_2248 field_42731 = register("cherry_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // CHERRY_LEAVES
    public static final class_2248 field_42732 = register("stripped_cherry_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // STRIPPED_CHERRY_LOG
    public static final class_2248 field_42733 = register("cherry_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // CHERRY_WOOD
    public static final class_2248 field_42751 = register("cherry_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // CHERRY_PLANKS
    public static final class_2248 field_42752 = register("decorated_pot", new class_8168(class_4970.class_2251.method_9637().method_9618().method_22488().method_50012(class_3619.field_15971))); // DECORATED_POT
    public static final class_2248 field_46282 = register("pumpkin", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971))); // PUMPKIN
    public static final class_2248 field_46283 = register("melon", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971))); // MELON
    public static final class_2248 field_9975 = register("spruce_planks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013())); // SPRUCE_PLANKS
    public static final class_2248 field_9978 = register("smooth_quartz", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SMOOTH_QUARTZ
    public static final class_2248 field_9979 = register("sandstone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // SANDSTONE
    public static final class_2248 field_9982 = register("blue_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // BLUE_STAINED_GLASS_PANE
    public static final class_2248 field_9986 = register("red_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // RED_NETHER_BRICKS
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F).method_42327())); // BEDROCK
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488().method_26235((a, b, c, d) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false).method_50013().method_50012(class_3619.field_15971))); // SPRUCE_LEAVES
    public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // MOSSY_COBBLESTONE
    public static final class_2248 field_9991 = register("white_stained_glass_pane", new class_2389(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488())); // WHITE_STAINED_GLASS_PANE
    public static final class_2248 field_9993 = register("kelp", new class_2393(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_51371().method_50012(class_3619.field_15971))); // KELP
    public static final class_2248 field_9996 = register("light_gray_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // LIGHT_GRAY_STAINED_GLASS
    public static final class_2248 field_9997 = register("black_stained_glass", new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_22488().method_26235((a, b, c, d) -> false).method_26236((a, b, c) -> false).method_26243((a, b, c) -> false).method_26245((a, b, c) -> false))); // BLACK_STAINED_GLASS
    public static final class_2248 field_9999 = register("acacia_wood", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F).method_9626(class_2498.field_11547).method_50013())); // ACACIA_WOOD
    public static final class_2248 field_47030 = register("polished_tuff", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // POLISHED_TUFF
    public static final class_2248 field_47034 = register("chiseled_tuff", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_TUFF
    public static final class_2248 field_47035 = register("tuff_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // TUFF_BRICKS
    public static final class_2248 field_47039 = register("chiseled_tuff_bricks", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(1.5F, 6.0F))); // CHISELED_TUFF_BRICKS
    public static final class_2248 field_47054 = register("oxidized_chiseled_copper", new class_5955.Block(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // OXIDIZED_CHISELED_COPPER
    public static final class_2248 field_47055 = register("weathered_chiseled_copper", new class_5955.Block(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WEATHERED_CHISELED_COPPER
    public static final class_2248 field_47056 = register("exposed_chiseled_copper", new class_5955.Block(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // EXPOSED_CHISELED_COPPER
    public static final class_2248 field_47057 = register("chiseled_copper", new class_5955.Block(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // CHISELED_COPPER
    public static final class_2248 field_47058 = register("waxed_oxidized_chiseled_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_OXIDIZED_CHISELED_COPPER
    public static final class_2248 field_47059 = register("waxed_weathered_chiseled_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_WEATHERED_CHISELED_COPPER
    public static final class_2248 field_47060 = register("waxed_exposed_chiseled_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_EXPOSED_CHISELED_COPPER
    public static final class_2248 field_47061 = register("waxed_chiseled_copper", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533))); // WAXED_CHISELED_COPPER
    public static final class_2248 field_47064 = register("copper_grate", new class_5955.Block(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // COPPER_GRATE
    public static final class_2248 field_47065 = register("exposed_copper_grate", new class_5955.Block(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // EXPOSED_COPPER_GRATE
    public static final class_2248 field_47066 = register("weathered_copper_grate", new class_5955.Block(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // WEATHERED_COPPER_GRATE
    public static final class_2248 field_47067 = register("oxidized_copper_grate", new class_5955.Block(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // OXIDIZED_COPPER_GRATE
    public static final class_2248 field_47068 = register("waxed_copper_grate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // WAXED_COPPER_GRATE
    public static final class_2248 field_47069 = register("waxed_exposed_copper_grate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // WAXED_EXPOSED_COPPER_GRATE
    public static final class_2248 field_47070 = register("waxed_weathered_copper_grate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // WAXED_WEATHERED_COPPER_GRATE
    public static final class_2248 field_47071 = register("waxed_oxidized_copper_grate", new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(3.0F, 6.0F).method_9626(class_2498.field_11533).method_22488())); // WAXED_OXIDIZED_COPPER_GRATE
    public static final class_2248 field_10243 = register("void_air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_42327().method_26250().method_51371())); // VOID_AIR
    public static final class_2248 field_10543 = register("cave_air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_42327().method_26250().method_51371())); // CAVE_AIR
    public static final class_2248 field_10463 = register("kelp_plant", new class_2391(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371().method_50012(class_3619.field_15971))); // KELP_PLANT
    public static final class_2248 field_16328 = register("barrel", new class_2248(class_4970.class_2251.method_9637().method_9632(2.5F).method_9626(class_2498.field_11547).method_50013())); // BARREL
    static {
        class_2358 fire = (class_2358) field_10036;
        fire.method_10189(field_10010, 5, 5);
        fire.method_10189(field_10028, 30, 60);
        fire.method_10189(field_10035, 30, 60);
        fire.method_10189(field_10037, 5, 5);
        fire.method_10189(field_10075, 5, 20);
        fire.method_10189(field_10084, 5, 5);
        fire.method_10189(field_10095, 30, 60);
        fire.method_10189(field_10098, 30, 60);
        fire.method_10189(field_10103, 5, 5);
        fire.method_10189(field_10113, 30, 60);
        fire.method_10189(field_10119, 5, 20);
        fire.method_10189(field_10126, 5, 5);
        fire.method_10189(field_10146, 30, 60);
        fire.method_10189(field_10148, 5, 20);
        fire.method_10189(field_10155, 5, 5);
        fire.method_10189(field_10161, 5, 20);
        fire.method_10189(field_10170, 30, 60);
        fire.method_10189(field_10178, 5, 5);
        fire.method_10189(field_10188, 5, 20);
        fire.method_10189(field_10204, 5, 5);
        fire.method_10189(field_10215, 30, 60);
        fire.method_10189(field_10218, 5, 20);
        fire.method_10189(field_10222, 30, 60);
        fire.method_10189(field_10244, 5, 5);
        fire.method_10189(field_10250, 5, 5);
        fire.method_10189(field_10254, 5, 5);
        fire.method_10189(field_10259, 30, 60);
        fire.method_10189(field_10294, 30, 60);
        fire.method_10189(field_10303, 5, 5);
        fire.method_10189(field_10306, 5, 5);
        fire.method_10189(field_10307, 5, 5);
        fire.method_10189(field_10314, 30, 60);
        fire.method_10189(field_10334, 5, 20);
        fire.method_10189(field_10335, 30, 60);
        fire.method_10189(field_10359, 60, 20);
        fire.method_10189(field_10366, 5, 5);
        fire.method_10189(field_10374, 5, 5);
        fire.method_10189(field_10381, 5, 5);
        fire.method_10189(field_10423, 30, 60);
        fire.method_10189(field_10431, 5, 5);
        fire.method_10189(field_10436, 5, 5);
        fire.method_10189(field_10446, 30, 60);
        fire.method_10189(field_10459, 30, 60);
        fire.method_10189(field_10490, 30, 60);
        fire.method_10189(field_10503, 30, 60);
        fire.method_10189(field_10504, 30, 20);
        fire.method_10189(field_10511, 5, 5);
        fire.method_10189(field_10514, 30, 60);
        fire.method_10189(field_10519, 5, 5);
        fire.method_10189(field_10533, 5, 5);
        fire.method_10189(field_10539, 30, 60);
        fire.method_10189(field_10558, 5, 5);
        fire.method_10189(field_10563, 5, 20);
        fire.method_10189(field_10619, 30, 60);
        fire.method_10189(field_10620, 5, 20);
        fire.method_10189(field_10622, 5, 5);
        fire.method_10189(field_28673, 30, 60);
        fire.method_10189(field_28674, 30, 60);
        fire.method_10189(field_28681, 5, 100);
        fire.method_10189(field_37545, 5, 5);
        fire.method_10189(field_37548, 5, 5);
        fire.method_10189(field_37549, 5, 5);
        fire.method_10189(field_37550, 5, 5);
        fire.method_10189(field_37551, 30, 60);
        fire.method_10189(field_37577, 5, 20);
        fire.method_10189(field_40294, 5, 20);
        fire.method_10189(field_40295, 5, 20);
        fire.method_10189(field_41072, 5, 5);
        fire.method_10189(field_41073, 5, 5);
        fire.method_10189(field_42729, 5, 5);
        fire.method_10189(field_42730, 5, 5);
        fire.method_10189(field_42731, 30, 60);
        fire.method_10189(field_42732, 5, 5);
        fire.method_10189(field_42733, 5, 5);
        fire.method_10189(field_42751, 5, 20);
        fire.method_10189(field_9975, 5, 20);
        fire.method_10189(field_9988, 30, 60);
        fire.method_10189(field_9999, 5, 5);
    }
    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block); }
}
