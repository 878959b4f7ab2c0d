package net.priledor.luminamod.fluid;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_3609;
import net.minecraft.class_4970;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.fluid.base.FluidConfig;
import net.priledor.luminamod.fluid.base.FluidEffectConfig;
import net.priledor.luminamod.fluid.impl.GlaciumBottle;
import net.priledor.luminamod.fluid.impl.NoctisBottle;
import net.priledor.luminamod.fluid.impl.SolstralBottle;
import net.priledor.luminamod.fluid.impl.ZephyriumBottle;
import net.priledor.luminamod.fluid.registration.FluidRegistrationHelper;

/**
 * Registry for all Lumina Mod fluids
 *
 * - Gaia Water: growth aura when immersed, life bloom when drunk
 * - Aurium Water: prospector's touch when immersed, golden rain when drunk
 * - Glacium Water: frost aura when immersed
 * - Noctis Water: corrupt touch when immersed
 * - Solstral Water: ember aura when immersed
 * - Zephyrium Water: windstep when immersed
 *
 * Each fluid is configured via the builder pattern and registered together
 * with its blocks, bucket, bottle and cauldron.
 */
public final class ModFluids {

    // Gaia Water Setup
    public static FluidRegistrationHelper.FluidRegistration GAIA_WATER_REGISTRATION;
    /**
     * These fields are filled only by registerModFluids and are null until it runs. The same holds
     * for every STILL/FLOW pair below.
     */
    public static class_3609 GAIA_WATER_STILL;
    public static class_3609 GAIA_WATER_FLOW;

    // Aurium Water Setup
    public static FluidRegistrationHelper.FluidRegistration AURIUM_WATER_REGISTRATION;
    public static class_3609 AURIUM_WATER_STILL;
    public static class_3609 AURIUM_WATER_FLOW;

    // Glacium Water Setup
    public static FluidRegistrationHelper.FluidRegistration GLACIUM_WATER_REGISTRATION;
    public static class_3609 GLACIUM_WATER_STILL;
    public static class_3609 GLACIUM_WATER_FLOW;

    // Noctis Water Setup
    public static FluidRegistrationHelper.FluidRegistration NOCTIS_WATER_REGISTRATION;
    public static class_3609 NOCTIS_WATER_STILL;
    public static class_3609 NOCTIS_WATER_FLOW;

    // Solstral Water Setup
    public static FluidRegistrationHelper.FluidRegistration SOLSTRAL_WATER_REGISTRATION;
    public static class_3609 SOLSTRAL_WATER_STILL;
    public static class_3609 SOLSTRAL_WATER_FLOW;

    // Zephyrium Water Setup
    public static FluidRegistrationHelper.FluidRegistration ZEPHYRIUM_WATER_REGISTRATION;
    public static class_3609 ZEPHYRIUM_WATER_STILL;
    public static class_3609 ZEPHYRIUM_WATER_FLOW;

    /**
     * Registers all mod fluids and their associated blocks/items.
     * Must be called during mod initialization.
     */
    public static void registerModFluids() {
        // Run this once. Every call builds new configs and registers all six names again. All six
        // fluids share flow distance 7, tick rate 5, infinite sources, fog from 12 to 22 and
        // overlay alpha 0.4. They differ in colours, light, textures and effects.
        LuminaMod.LOGGER.info("Register Mod Fluid for luminamod");

        // Gaia Water - Nature's essence fluid
        FluidConfig gaiaFluidConfig = FluidConfig.builder()
                .flowDistance(7)            // Standard water flow distance
                .tickRate(5)                // Medium-speed interaction
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFF33AA4D)      // Green fresh water color
                .fogColor(0x33B500)         // Bright natural green underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0x33AA4D)     // Slight freshness overlay
                .overlayAlpha(0.4f)
                .lightEmission(0)           // No inherent light
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/gaia_crystal/gaia_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/gaia_crystal/gaia_water_flow"))
                .build();

        // Configure Gaia Water effects
        FluidEffectConfig gaiaEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.GROWTH_AURA, 1200, 0)  // 60 sec growth aura when swimming
                .addDrinkingEffect(ModEffects.LIFE_BLOOM, 1200, 0)    // 60 sec life bloom when drinking
                .build();

        // The name doubles as the registry path for the fluid and its blocks and items. tintColor
        // carries an alpha byte (0xFF33AA4D is FF, then 33 AA 4D), while fogColor and overlayColor
        // are plain 24-bit RGB and overlayAlpha sets the overlay separately. Gaia passes bottle
        // settings that stack to 16; later fluids pass a prebuilt bottle instead. Each bucket
        // stacks to 1 and gets class_1802.field_8550 through method_7896.
        GAIA_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "gaia_water",
                gaiaFluidConfig,
                gaiaEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings - Gaia bucket
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Universal Fluid Bottle settings - universal like Bucket
                new class_1792.class_1793().method_7889(16),
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        GAIA_WATER_STILL = GAIA_WATER_REGISTRATION.stillFluid;
        // Set only after registerFluid returns. Its result is used without a null check.
        GAIA_WATER_FLOW = GAIA_WATER_REGISTRATION.flowingFluid;

        // Aurium Water - Mining/Wealth fluid
        // Configure Aurium Water
        FluidConfig auriumFluidConfig = FluidConfig.builder()
                .flowDistance(7)            // Standard water flow distance
                .tickRate(5)                // Medium-speed interaction
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFFCCB333)      // Golden color
                .fogColor(0xD1C200)         // Golden underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0xCCB333)     // Warm tint when submerged
                .overlayAlpha(0.4f)
                .lightEmission(8)           // Slight glow
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/aurium_crystal/aurium_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/aurium_crystal/aurium_water_flow"))
                .build();

        // Configure Aurium Water effects
        FluidEffectConfig auriumEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.PROSPECTORS_TOUCH, 1200, 0)  // 60 sec prospector's touch
                .addDrinkingEffect(ModEffects.GOLDEN_RAIN, 1200, 0)         // 60 sec golden rain
                .build();

        // Same arguments as Gaia apart from colours, textures and effects. Light emission is 8,
        // the highest of the six; Minecraft light levels run 0 to 15.
        AURIUM_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "aurium_water",
                auriumFluidConfig,
                auriumEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Universal Fluid Bottle settings - universal like Bucket
                new class_1792.class_1793().method_7889(16),
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        AURIUM_WATER_STILL = AURIUM_WATER_REGISTRATION.stillFluid;
        // Aurium and Gaia are the only fluids given a drinking effect.
        AURIUM_WATER_FLOW = AURIUM_WATER_REGISTRATION.flowingFluid;

        // Glacium Water - Frost/Cold fluid
        // Configure Glacium Water
        FluidConfig glaciumFluidConfig = FluidConfig.builder()
                .flowDistance(7)            // Standard water flow distance
                .tickRate(5)                // Medium-speed interaction
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFF09F2F2)      // Icy cyan color
                .fogColor(0x59F2F2)         // Light cyan underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0x09F2F2)     // Slight freshness overlay
                .overlayAlpha(0.4f)
                .lightEmission(0)           // No inherent light
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/glacium_crystal/glacium_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/glacium_crystal/glacium_water_flow"))
                .build();

        // Configure Glacium Water effects
        FluidEffectConfig glaciumEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.FROST_AURA, 1200, 0)  // 60 sec frost aura when swimming
                .build();

        // Create the Glacium bottle item
        GlaciumBottle glaciumBottleItem = new GlaciumBottle(new class_1792.class_1793().method_7889(16), glaciumEffectConfig);

        // glaciumBottleItem is built above from glaciumEffectConfig. The fluid and its bottle
        // therefore receive the same config instance, and the bottle must exist before this call.
        GLACIUM_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "glacium_water",
                glaciumFluidConfig,
                glaciumEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings - standard vanilla bucket connection
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Custom Fluid Bottle for Glacium Water
                glaciumBottleItem,
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        GLACIUM_WATER_STILL = GLACIUM_WATER_REGISTRATION.stillFluid;
        // Glacium has only an immersion effect, lasting 1200 ticks (60 seconds at 20 ticks per
        // second).
        GLACIUM_WATER_FLOW = GLACIUM_WATER_REGISTRATION.flowingFluid;

        // Noctis Water - Dark fluid
        // Configure Noctis Water
        FluidConfig noctisFluidConfig = FluidConfig.builder()
                .flowDistance(7)
                .tickRate(5)
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFF44077D)      // Dark purple color
                .fogColor(0x425080)         // Dusky blue underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0x44077D)     // Dark mystical overlay
                .overlayAlpha(0.4f)
                .lightEmission(3)           // Slight glow
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/noctis_crystal/noctis_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/noctis_crystal/noctis_water_flow"))
                .build();

        // Configure Noctis Water effects
        FluidEffectConfig noctisEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.CORRUPT_TOUCH, 200, 0)  // 10 sec corrupt touch when swimming
                .build();

        // Create the Noctis bottle item
        NoctisBottle noctisBottleItem = new NoctisBottle(new class_1792.class_1793().method_7889(16), noctisEffectConfig);

        // The Noctis immersion effect lasts 200 ticks, one sixth of the 1200 used by Gaia, Aurium,
        // Glacium and Solstral. No drinking effect is added.
        NOCTIS_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "noctis_water",
                noctisFluidConfig,
                noctisEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings - standard vanilla bucket connection
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Custom Fluid Bottle for Noctis Water
                noctisBottleItem,
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        NOCTIS_WATER_STILL = NOCTIS_WATER_REGISTRATION.stillFluid;
        // Noctis fog (0x425080) differs from its tint and overlay (0x44077D). Light emission is 3.
        NOCTIS_WATER_FLOW = NOCTIS_WATER_REGISTRATION.flowingFluid;

        // Solstral Water - Solar/Energy fluid
        // Configure Solstral Water
        FluidConfig solstralFluidConfig = FluidConfig.builder()
                .flowDistance(7)
                .tickRate(5)
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFFBA2A27)      // Deep red color
                .fogColor(0xBA2A27)         // Warm solar underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0xBA2A27)     // Warm overlay when submerged
                .overlayAlpha(0.4f)
                .lightEmission(5)           // Radiates solar energy
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/solstral_crystal/solstral_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/solstral_crystal/solstral_water_flow"))
                .build();

        // Configure Solstral Water effects
        FluidEffectConfig solstralEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.EMBER_AURA, 1200, 0)  // 60 sec ember aura when swimming
                .build();

        // Built from solstralEffectConfig, the same instance passed to registerFluid below.
        SolstralBottle solstralBottleItem = new SolstralBottle(new class_1792.class_1793().method_7889(16), solstralEffectConfig);

        // Tint, fog and overlay all use 0xBA2A27, with the tint adding alpha FF. Light emission is
        // 5.
        SOLSTRAL_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "solstral_water",
                solstralFluidConfig,
                solstralEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings - standard vanilla bucket connection
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Custom Fluid Bottle for Solstral Water
                solstralBottleItem,
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        SOLSTRAL_WATER_STILL = SOLSTRAL_WATER_REGISTRATION.stillFluid;
        // Solstral has only an immersion effect, lasting 1200 ticks.
        SOLSTRAL_WATER_FLOW = SOLSTRAL_WATER_REGISTRATION.flowingFluid;

        // Zephyrium Water - Air/Wind fluid
        // Configure Zephyrium Water
        FluidConfig zephyriumFluidConfig = FluidConfig.builder()
                .flowDistance(7)
                .tickRate(5)
                .infinite(true)             // Can be collected in unlimited quantities
                .tintColor(0xFF2C30C7)      // Blue color
                .fogColor(0x6678F2)         // Light blue underwater visibility
                .fogStartDistance(12.0f)
                .fogEndDistance(22.0f)
                .overlayColor(0x2C30C7)     // Airy overlay when submerged
                .overlayAlpha(0.4f)
                .lightEmission(0)           // No inherent light
                .stillTexture(class_2960.method_60655("luminamod", "block/crystal/zephyrium_crystal/zephyrium_water_still"))
                .flowingTexture(class_2960.method_60655("luminamod", "block/crystal/zephyrium_crystal/zephyrium_water_flow"))
                .build();

        // Configure Zephyrium Water effects
        FluidEffectConfig zephyriumEffectConfig = FluidEffectConfig.builder()
                .addImmersionEffect(ModEffects.WINDSTEP, 200, 0)  // 10 sec windstep when swimming
                .build();

        // Create the Zephyrium bottle item
        ZephyriumBottle zephyriumBottleItem = new ZephyriumBottle(new class_1792.class_1793().method_7889(16), zephyriumEffectConfig);

        // The Zephyrium immersion effect lasts 200 ticks, like Noctis. Its bottle shares
        // zephyriumEffectConfig with the fluid.
        ZEPHYRIUM_WATER_REGISTRATION = FluidRegistrationHelper.registerFluid(
                "zephyrium_water",
                zephyriumFluidConfig,
                zephyriumEffectConfig,
                // Block settings - same as vanilla water
                class_4970.class_2251.method_9630(class_2246.field_10382),
                // Bucket settings - standard vanilla bucket connection
                new class_1792.class_1793().method_7889(1).method_7896(class_1802.field_8550),
                // Custom Fluid Bottle for Zephyrium Water
                zephyriumBottleItem,
                // Cauldron settings
                class_4970.class_2251.method_9630(class_2246.field_27097)
        );

        // Set bootstrap access for immediate use
        ZEPHYRIUM_WATER_STILL = ZEPHYRIUM_WATER_REGISTRATION.stillFluid;
        // From here on all twelve STILL/FLOW fields are set. Code that reads them must run after
        // registerModFluids.
        ZEPHYRIUM_WATER_FLOW = ZEPHYRIUM_WATER_REGISTRATION.flowingFluid;
    }
}
