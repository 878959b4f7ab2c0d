/*
 * Fabric startup entry point that performs the mod's whole one-time registration by calling each
 * subsystem's static register-style method in a fixed order. onInitialize loads config and
 * registers gamerules, then registerContent adds effects, fluids, block entities, blocks, items,
 * entities, item groups, attachments and the command. Next registerBehaviour wires the body, tool,
 * time, effect and fluid handlers, and last come rules networking and world generation. The class
 * keeps no state of its own beyond MOD_ID and LOGGER, which other classes read statically.
 */
package net.priledor.luminamod;

import net.fabricmc.api.ModInitializer;
import net.priledor.luminamod.block.ModBlockEntities;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.cut.Cuts;
import net.priledor.luminamod.block.custom.mining.BreakHandler;
import net.priledor.luminamod.body.BodyAttachments;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.downed.DownedHandler;
import net.priledor.luminamod.body.downed.network.DownedNetworking;
import net.priledor.luminamod.body.effect.BodyEffects;
import net.priledor.luminamod.body.effect.BodyRegeneration;
import net.priledor.luminamod.body.network.BodyNetworking;
import net.priledor.luminamod.body.survival.StinkHandler;
import net.priledor.luminamod.body.survival.TemperatureHandler;
import net.priledor.luminamod.body.survival.ThirstHandler;
import net.priledor.luminamod.body.survival.VigourHandler;
import net.priledor.luminamod.body.tools.BareHandHandler;
import net.priledor.luminamod.casting.Casting;
import net.priledor.luminamod.command.LuminaModCommand;
import net.priledor.luminamod.config.LuminaConfig;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.config.LuminaRulesNetworking;
import net.priledor.luminamod.effect.BlazebloodEffectHandler;
import net.priledor.luminamod.effect.CampfireHealingHandler;
import net.priledor.luminamod.effect.ClimbingEffectHandler;
import net.priledor.luminamod.effect.LifeBloomEffectHandler;
import net.priledor.luminamod.effect.MiningBonusHandler;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.effect.StormPulseEffectHandler;
import net.priledor.luminamod.effect.VoidmarkEffectHandler;
import net.priledor.luminamod.entity.ModEntities;
import net.priledor.luminamod.fire.SelfExtinguishHandler;
import net.priledor.luminamod.fluid.ModFluids;
import net.priledor.luminamod.fluid.effects.AuriumWaterEntityEffects;
import net.priledor.luminamod.fluid.effects.FluidEffectHandler;
import net.priledor.luminamod.fluid.effects.GaiaWaterEntityEffects;
import net.priledor.luminamod.fluid.effects.GlaciumWaterEntityEffects;
import net.priledor.luminamod.fluid.effects.NoctisWaterEntityEffects;
import net.priledor.luminamod.fluid.effects.SolstralEntityEffects;
import net.priledor.luminamod.fluid.effects.ZephyriumEntityEffects;
import net.priledor.luminamod.item.ModItemGroups;
import net.priledor.luminamod.item.ModItems;
import net.priledor.luminamod.item.bark.BarkRegistry;
import net.priledor.luminamod.item.bark.BarkStrippingHandler;
import net.priledor.luminamod.melting.Melting;
import net.priledor.luminamod.money.Stamping;
import net.priledor.luminamod.multifluid.MultiFluidBucketHandler;
import net.priledor.luminamod.multifluid.network.MultiFluidNetworkHandler;
import net.priledor.luminamod.realism.Realism;
import net.priledor.luminamod.time.SleepAnyTime;
import net.priledor.luminamod.time.TimeFlow;
import net.priledor.luminamod.time.network.TimeFlowNetworking;
import net.priledor.luminamod.world.ModWorldGen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LuminaMod implements ModInitializer {

    /**
     * Namespace string: ModBlockEntities passes it with each path to class_2960.method_60655, and
     * it also names the shared logger.
     */
    public static final String MOD_ID = "luminamod";
    /**
     * Single static logger that other classes write through, for example the registration message
     * at the end of ModBlockEntities.registerBlockEntities.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Called by the Fabric loader as the ModInitializer entrypoint; a new subsystem is hooked in
     * by adding its register call to the matching phase below.
     */
    @Override
    public void onInitialize() {
        // Config and gamerules come first so everything after can read them.
        LuminaConfig.load();
        LuminaRules.register();

        // Content is registered before behaviour, so every handler wired in registerBehaviour is
        // set up after the effects, blocks, items and entities listed in registerContent have been
        // registered.
        registerContent();
        registerBehaviour();

        // Rules networking and world generation come last, after both the content and the
        // behaviour phases have finished.
        LuminaRulesNetworking.register();
        ModWorldGen.register();
    }

    /** Things the mod adds to the game: effects, blocks, items, entities. */
    private void registerContent() {
        ModEffects.registerEffects();
        FluidEffectHandler.register();
        ModFluids.registerModFluids();
        ModBlockEntities.registerBlockEntities();
        ModBlocks.registerModBlocks();
        Melting.register();
        Casting.register();
        Stamping.register();
        ModItems.registerModItems();
        ModEntities.registerEntities();
        ModItemGroups.registerItemGroups();
        BarkRegistry.registerFuel();
        // Realism is split across the two phases: its content half runs here and its behaviour
        // half at the end of registerBehaviour.
        Realism.registerContent();
        BodyAttachments.register();
        ClothingAttachment.register();
        LuminaModCommand.register();
        Cuts.watch();
    }

    /** Everything wired onto the mod's events — the simulation. */
    private void registerBehaviour() {
        // Body: the condition the player carries.
        BodyNetworking.register();
        BodyEffects.register();
        BodyRegeneration.register();
        ThirstHandler.register();
        TemperatureHandler.register();
        StinkHandler.register();
        VigourHandler.register();
        DownedNetworking.register();
        DownedHandler.register();

        // Tools: bare hands and bark stripping.
        BareHandHandler.register();
        BarkStrippingHandler.register();

        // Time: the world lives on its own schedule.
        TimeFlow.register();
        SleepAnyTime.register();
        TimeFlowNetworking.register();

        registerEffectHandlers();
        registerFluidHandlers();

        // Realism's behaviour half runs last, after every other handler in this phase has been
        // registered.
        Realism.registerBehaviour();
    }

    /**
     * Called from registerBehaviour after the time handlers and before Realism.registerBehaviour;
     * the calls run once each, in the listed order.
     */
    private void registerEffectHandlers() {
        GaiaWaterEntityEffects.register();
        AuriumWaterEntityEffects.register();
        GlaciumWaterEntityEffects.register();
        NoctisWaterEntityEffects.register();
        VoidmarkEffectHandler.register();
        ClimbingEffectHandler.register();
        LifeBloomEffectHandler.register();
        MiningBonusHandler.register();
        SolstralEntityEffects.register();
        BlazebloodEffectHandler.register();
        ZephyriumEntityEffects.register();
        StormPulseEffectHandler.register();
        BreakHandler.register();
        CampfireHealingHandler.register();
        SelfExtinguishHandler.register();
    }

    /**
     * Registers the network handler before the bucket handler; both run once, from
     * registerBehaviour, after the effect handlers.
     */
    private void registerFluidHandlers() {
        MultiFluidNetworkHandler.register();
        MultiFluidBucketHandler.register();
    }
}
