/*
 * Sets up the client side of the mod in one pass: it starts each client subsystem, then registers
 * screens, renderers, HUD layers, render layers, block models and colour providers. The composite
 * blocks (composite slab, snowy flower, layered hosts, mixed corner) all use one pattern. A
 * model-loading resolver maps every state of the block to one shared model. A colour provider then
 * splits tint indices into offset bands, removes the band's offset and forwards each band to the
 * colour of the block state it stands for. registerHostTint and registerModWater repeat the
 * per-block wiring for host-derived pieces and for each mod water type.
 */
package net.priledor.luminamod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1007;
import net.minecraft.class_1059;
import net.minecraft.class_1163;
import net.minecraft.class_1723;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3609;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_953;
import net.priledor.luminamod.block.ModBlockEntities;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.corner.CornerContent;
import net.priledor.luminamod.block.custom.guest.Guests;
import net.priledor.luminamod.block.custom.layer.LayeredHost;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.HostSlabs;
import net.priledor.luminamod.block.custom.slab.SlabContent;
import net.priledor.luminamod.block.custom.slab.SlabUtil;
import net.priledor.luminamod.block.custom.stairs.HostStairs;
import net.priledor.luminamod.body.client.BodyKeybinds;
import net.priledor.luminamod.body.client.BodyStatsClient;
import net.priledor.luminamod.body.client.clothing.ClothingFeatureRenderer;
import net.priledor.luminamod.body.client.clothing.ClothingModels;
import net.priledor.luminamod.body.client.downed.DiceInput;
import net.priledor.luminamod.body.client.downed.DownedAfterglow;
import net.priledor.luminamod.body.client.hud.HeadVision;
import net.priledor.luminamod.client.CastingMouldRenderer;
import net.priledor.luminamod.client.CompositeCornerModel;
import net.priledor.luminamod.client.CompositeSlabModel;
import net.priledor.luminamod.client.GhostPlacementRenderer;
import net.priledor.luminamod.client.LayeredBlockModel;
import net.priledor.luminamod.client.OreOutlineRenderer;
import net.priledor.luminamod.client.SmelteryScreen;
import net.priledor.luminamod.client.SnowyFlowerModel;
import net.priledor.luminamod.client.WetGroundBlocks;
import net.priledor.luminamod.client.WetGroundColorProvider;
import net.priledor.luminamod.client.WetGroundTracker;
import net.priledor.luminamod.config.LuminaRulesClient;
import net.priledor.luminamod.entity.ModEntities;
import net.priledor.luminamod.fire.client.SelfExtinguishInput;
import net.priledor.luminamod.fluid.ModFluids;
import net.priledor.luminamod.fluid.client.CustomFluidRenderHandler;
import net.priledor.luminamod.melting.Melting;
import net.priledor.luminamod.multifluid.network.MultiFluidNetworkHandler;
import net.priledor.luminamod.realism.client.RealismClient;
import net.priledor.luminamod.time.client.SleepClock;
import net.priledor.luminamod.time.client.TimeFlowClient;

/**
 * Fabric calls onInitializeClient once at client start through ClientModInitializer; everything
 * here only registers callbacks, models and providers, and the real work happens later when the
 * game fires them.
 */
public class LuminaModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client subsystems register their own hooks first; nothing below reads state they set up,
		// so their order relative to the rest is not load-bearing.
		LuminaRulesClient.register();
		RealismClient.register();
		// Links the mod's screen handler type to SmelteryScreen so that opening that handler on
		// the client builds this screen.
		class_3929.method_17542(Melting.SCREEN_HANDLER, SmelteryScreen::new);
		// Attaches CastingMouldRenderer to the casting mould block entity type; the constructor
		// reference is called by the game for each renderer it needs.
		class_5616.method_32144(ModBlockEntities.CASTING_MOULD_BLOCK_ENTITY, CastingMouldRenderer::new);
		TimeFlowClient.register();
		BodyStatsClient.register();
		BodyKeybinds.register();
		// HUD callbacks run in registration order, so HeadVision draws first, then SleepClock, and
		// DownedAfterglow's render (registered further down) draws over both.
		HudRenderCallback.EVENT.register(HeadVision::render);
		HudRenderCallback.EVENT.register(SleepClock::render);
		ClothingModels.register();
		// Runs once for each living-entity renderer the game builds; only renderers that are
		// class_1007 instances get a ClothingFeatureRenderer, and every other renderer is left
		// unchanged.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, entityRenderer, registrationHelper, context) -> {
			if (entityRenderer instanceof class_1007 playerRenderer) {
				// The context value is passed straight to the clothing renderer's constructor
				// alongside the renderer it decorates.
				registrationHelper.register(new ClothingFeatureRenderer(playerRenderer, context.method_32170()));
			}
		});
		DiceInput.register();
		DownedAfterglow.register();
		// DownedAfterglow is registered here and also gets a HUD layer; its register() call must
		// stay separate from the render hook.
		HudRenderCallback.EVENT.register(DownedAfterglow::render);
		MultiFluidNetworkHandler.registerClientReceivers();
		SelfExtinguishInput.register();
		GhostPlacementRenderer.register();
		OreOutlineRenderer.register();

		// Thrown stones reuse class_953 as their entity renderer, so no renderer class of the
		// mod's own is needed for them.
		EntityRendererRegistry.register(ModEntities.THROWN_STONE, class_953::new);

		// Each wet-ground category gets its own provider instance, built with the same category
		// that selects its blocks, so GROUND blocks never use the FARMLAND provider and vice
		// versa.
		ColorProviderRegistry.BLOCK.register(
				new WetGroundColorProvider(WetGroundBlocks.GROUND),
				WetGroundBlocks.blocksWith(WetGroundBlocks.GROUND));
		ColorProviderRegistry.BLOCK.register(
				new WetGroundColorProvider(WetGroundBlocks.FARMLAND),
				WetGroundBlocks.blocksWith(WetGroundBlocks.FARMLAND));
		WetGroundTracker.register();

		// Grass slabs take the biome grass colour, the default one without a world
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> world != null && pos != null
						? class_1163.method_4962(world, pos) : class_1933.method_49724(),
				ModBlocks.GRASS_SLAB);
		// The item form has no world or position, so it always uses the default grass colour, the
		// same fallback the block provider uses.
		ColorProviderRegistry.ITEM.register((stack, tintIndex) -> class_1933.method_49724(),
				ModBlocks.GRASS_SLAB);
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRASS_SLAB, class_1921.method_23579());

		// One model instance is shared by every state of the composite slab; the model itself must
		// sort out per-state and per-position content, because the resolver does not.
		CompositeSlabModel compositeSlabModel = new CompositeSlabModel();
		ModelLoadingPlugin.register(plugin ->
				plugin.registerBlockStateResolver(ModBlocks.COMPOSITE_SLAB, context -> {
					// Iterates every state the block's state container lists, so no state falls
					// back to a JSON model; a new block property is covered without changes here.
					for (class_2680 state : context.block().method_9595().method_11662()) {
						context.setModel(state, compositeSlabModel);
					}
				}));
		// Tint index bands: 3000+ corner quarters (4000+ upper), 2000+ guest, 1000+ second half
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> {
					// Without a world or position the slab's contents cannot be read, so the
					// provider returns -1, meaning no tint; this covers item rendering and
					// contexts with no world.
					if (world == null || pos == null) {
						return -1;
					}
					SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);
					// The bands are checked from highest offset down. If the plant check came
					// first, a quarter index such as 4002 would also pass it and be coloured as a
					// guest, so this order must be kept.
					if (tintIndex >= CompositeSlabModel.FIRST_QUARTER_TINT_OFFSET) {
						// Example with the bands above: 4002 is at least the second offset, so
						// upper is true, the upper corner state is used, and 4002 - 4000 = 2 is
						// the tint index asked of it; 3002 gives the lower corner with index 2.
						boolean upper = tintIndex >= CompositeSlabModel.SECOND_QUARTER_TINT_OFFSET;
						class_2680 quarter = content.corner(upper);
						int offset = upper ? CompositeSlabModel.SECOND_QUARTER_TINT_OFFSET : CompositeSlabModel.FIRST_QUARTER_TINT_OFFSET;
						return quarter == null ? -1
								: class_310.method_1551().method_1505()
								.method_1697(quarter, world, pos, tintIndex - offset);
					}
					if (tintIndex >= CompositeSlabModel.PLANT_TINT_OFFSET) {
						// Falls back from plant to layer to topLayer, so exactly one guest is
						// coloured even when several are present; when all three are null the
						// guest band is untinted.
						class_2680 guest = content.plant() != null ? content.plant()
								: content.layer() != null ? content.layer() : content.topLayer();
						return guest == null ? -1
								: class_310.method_1551().method_1505()
								.method_1697(guest, world, pos, tintIndex - CompositeSlabModel.PLANT_TINT_OFFSET);
					}
					// Indices below the plant band belong to a half: 1001 picks the second half
					// with inner index 1, while 5 picks the first half and keeps index 5.
					boolean second = tintIndex >= CompositeSlabModel.SECOND_HALF_TINT_OFFSET;
					class_2680 half = content.get(second);
					if (half == null) {
						return -1;
					}
					int innerTint = second ? tintIndex - CompositeSlabModel.SECOND_HALF_TINT_OFFSET : tintIndex;
					// The half is converted to its full-block form before the lookup, so the
					// colour comes from the full-block state for that slab material rather than
					// from the slab state.
					return class_310.method_1551().method_1505()
							.method_1697(SlabUtil.asFullBlock(half), world, pos, innerTint);
				},
				ModBlocks.COMPOSITE_SLAB);

		// Snowy flower: tint indices from 1000 colour the guest plant
		SnowyFlowerModel snowyFlowerModel = new SnowyFlowerModel();
		ModelLoadingPlugin.register(plugin ->
				plugin.registerBlockStateResolver(ModBlocks.SNOWY_FLOWER, context -> {
					for (class_2680 state : context.block().method_9595().method_11662()) {
						context.setModel(state, snowyFlowerModel);
					}
				}));
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> {
					// Indices below the plant offset belong to the snowy part, which is never
					// tinted; only the guest plant's band is forwarded.
					if (world == null || pos == null || tintIndex < SnowyFlowerModel.PLANT_TINT_OFFSET) {
						return -1;
					}
					// A missing guest yields -1; otherwise 1003 becomes index 3 on the guest
					// flower's state, assuming an offset of 1000.
					class_2680 flower = Guests.guestIn(world, pos, state);
					return flower == null ? -1
							: class_310.method_1551().method_1505()
							.method_1697(flower, world, pos, tintIndex - SnowyFlowerModel.PLANT_TINT_OFFSET);
				},
				ModBlocks.SNOWY_FLOWER);

		// Layered hosts: tint indices from 1000 colour the layer, lower ones the represented block
		LayeredBlockModel layeredBlockModel = new LayeredBlockModel();
		for (class_2248 host : new class_2248[]{ModBlocks.LAYERED_STAIRS, ModBlocks.LAYERED_FENCE,
				ModBlocks.LAYERED_WALL, ModBlocks.LAYERED_SLAB, ModBlocks.LAYERED_FENCE_GATE,
				ModBlocks.LAYERED_PANE, ModBlocks.LAYERED_ANVIL, ModBlocks.LAYERED_CAULDRON,
				ModBlocks.LAYERED_TRAPDOOR, ModBlocks.LAYERED_BUTTON, ModBlocks.LAYERED_PRESSURE_PLATE,
				ModBlocks.LAYERED_STONECUTTER, ModBlocks.LAYERED_FLOWER_POT, ModBlocks.LAYERED_DOOR,
				ModBlocks.LAYERED_CORNER, ModBlocks.LAYERED_BELL, ModBlocks.LAYERED_GRINDSTONE,
				ModBlocks.LAYERED_ENDER_CHEST, ModBlocks.LAYERED_WATER_CAULDRON,
				ModBlocks.LAYERED_POWDER_SNOW_CAULDRON, ModBlocks.LAYERED_LAVA_CAULDRON,
				ModBlocks.LAYERED_FLUID_CAULDRON, ModBlocks.LAYERED_DECORATED_POT,
				ModBlocks.LAYERED_BREWING_STAND, ModBlocks.LAYERED_CHEST}) {
			// A separate plugin is registered per host, and each lambda captures its own loop
			// variable, so each resolver only handles its own block's states.
			ModelLoadingPlugin.register(plugin ->
					plugin.registerBlockStateResolver(host, context -> {
						for (class_2680 state : context.block().method_9595().method_11662()) {
							context.setModel(state, layeredBlockModel);
						}
					}));
		}
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> {
					if (world == null || pos == null) {
						return -1;
					}
					// Layer band first: for example 1002 asks the layer block found at this
					// position for index 2, or returns -1 when there is no layer.
					if (tintIndex >= LayeredBlockModel.LAYER_TINT_OFFSET) {
						class_2680 layer = LayeredHost.layerAt(world, pos);
						return layer == null ? -1
								: class_310.method_1551().method_1505()
								.method_1697(layer, world, pos, tintIndex - LayeredBlockModel.LAYER_TINT_OFFSET);
					}
					// The rest are forwarded unchanged to the block the host represents. If that
					// block is itself a LayeredHost, the lookup would reach this same provider at
					// the same position, so -1 is returned instead.
					class_2680 host = LayeredHost.represented(world, pos);
					return host.method_26204() instanceof LayeredHost ? -1
							: class_310.method_1551().method_1505()
							.method_1697(host, world, pos, tintIndex);
				},
				ModBlocks.LAYERED_STAIRS, ModBlocks.LAYERED_FENCE, ModBlocks.LAYERED_WALL,
				ModBlocks.LAYERED_SLAB, ModBlocks.LAYERED_FENCE_GATE, ModBlocks.LAYERED_PANE,
				ModBlocks.LAYERED_ANVIL, ModBlocks.LAYERED_CAULDRON, ModBlocks.LAYERED_TRAPDOOR,
				ModBlocks.LAYERED_BUTTON, ModBlocks.LAYERED_PRESSURE_PLATE, ModBlocks.LAYERED_STONECUTTER,
				ModBlocks.LAYERED_FLOWER_POT, ModBlocks.LAYERED_DOOR, ModBlocks.LAYERED_CORNER,
				ModBlocks.LAYERED_BELL, ModBlocks.LAYERED_ENDER_CHEST, ModBlocks.LAYERED_DECORATED_POT,
				ModBlocks.LAYERED_BREWING_STAND, ModBlocks.LAYERED_CHEST, ModBlocks.LAYERED_GRINDSTONE,
				ModBlocks.LAYERED_WATER_CAULDRON, ModBlocks.LAYERED_POWDER_SNOW_CAULDRON,
				ModBlocks.LAYERED_LAVA_CAULDRON, ModBlocks.LAYERED_FLUID_CAULDRON);

		// Mixed corner: each block of 1000 tint indices belongs to one corner
		CompositeCornerModel compositeCornerModel = new CompositeCornerModel();
		// The mixed corner uses one shared model for all its states, like the other composite
		// blocks.
		ModelLoadingPlugin.register(plugin ->
				plugin.registerBlockStateResolver(ModBlocks.MIXED_CORNER, context -> {
					for (class_2680 state : context.block().method_9595().method_11662()) {
						context.setModel(state, compositeCornerModel);
					}
				}));
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> {
					if (world == null || pos == null) {
						return -1;
					}
					// The material band is tested before the per-corner split, so its indices are
					// never divided into a corner slot; layer is preferred over topLayer.
					if (tintIndex >= CompositeCornerModel.MATERIAL_TINT_OFFSET) {
						CornerContent content = CompositeCornerBlock.contentAt(world, pos, state);
						class_2680 layer = content.layer() != null ? content.layer() : content.topLayer();
						return layer == null ? -1
								: class_310.method_1551().method_1505()
								.method_1697(layer, world, pos, tintIndex - CompositeCornerModel.MATERIAL_TINT_OFFSET);
					}
					// Each corner owns one TINT_STRIDE-wide band: with a stride of 1000, 2005
					// picks Corner.values()[2] with inner index 5. Math.min clamps indices past
					// the last corner to the last one, so a large index cannot overrun the array.
					Corner corner = Corner.values()[
							Math.min(tintIndex / CompositeCornerModel.TINT_STRIDE, Corner.values().length - 1)];
					class_2680 material = CompositeCornerBlock.contentAt(world, pos, state).get(corner);
					// Empty corners and corners holding a layered host are left untinted, so the
					// lookup never turns back into a layered provider here.
					if (material == null || material.method_26204() instanceof LayeredHost) {
						return -1;
					}
					return class_310.method_1551().method_1505()
							.method_1697(material, world, pos, tintIndex % CompositeCornerModel.TINT_STRIDE);
				},
				ModBlocks.MIXED_CORNER);

		// The ice slab uses the same render layer as the light glass blocks and mod fluids
		// registered below.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICE_SLAB, class_1921.method_23583());

		// The snowy flower, every crystal cluster and bud stage, and the mod cauldrons share this
		// other render layer.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SNOWY_FLOWER, class_1921.method_23581());

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_GLACIUM_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLACIUM_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_GLACIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_GLACIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_GLACIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_AURIUM_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.AURIUM_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_AURIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_AURIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_AURIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_NOCTIS_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.NOCTIS_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_NOCTIS_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_NOCTIS_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_NOCTIS_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_ZEPHYRIUM_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ZEPHYRIUM_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_ZEPHYRIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_ZEPHYRIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_ZEPHYRIUM_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_SOLSTRAL_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SOLSTRAL_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_SOLSTRAL_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_SOLSTRAL_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_SOLSTRAL_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BUDDING_GAIA_CRYSTAL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GAIA_CLUSTER, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LARGE_GAIA_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MEDIUM_GAIA_BUD, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SMALL_GAIA_BUD, class_1921.method_23581());

		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_WHITE_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_LIGHT_GRAY_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_GRAY_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_BLACK_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_BROWN_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_RED_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_ORANGE_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_YELLOW_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_LIME_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_GREEN_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_CYAN_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_LIGHT_BLUE_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_BLUE_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_PURPLE_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_MAGENTA_GLASS, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHT_PINK_GLASS, class_1921.method_23583());
		// Each slab, corner and stair piece derived from a host block takes that host's colours,
		// so a piece cut from a tinted block keeps the tint.
		for (HostSlabs slab : HostSlabs.entries()) {
			registerHostTint(slab.slab(), slab.host());
		}
		for (CornerBlocks corner : CornerBlocks.entries()) {
			registerHostTint(corner.block(), corner.source());
		}
		for (HostStairs stairs : HostStairs.entries()) {
			registerHostTint(stairs.stairs(), stairs.host());
		}

		// Arguments after the cauldron go, in order, to CustomFluidRenderHandler as fogColor,
		// fogStart and fogEnd; the name also builds the texture paths and the reload listener id.
		registerModWater("gaia", ModFluids.GAIA_WATER_STILL, ModFluids.GAIA_WATER_FLOW,
				ModBlocks.GAIA_CAULDRON, -13391283, 0.5f, 3.0f);
		registerModWater("aurium", ModFluids.AURIUM_WATER_STILL, ModFluids.AURIUM_WATER_FLOW,
				ModBlocks.AURIUM_CAULDRON, -3361997, 1.5f, 4.0f);
		registerModWater("glacium", ModFluids.GLACIUM_WATER_STILL, ModFluids.GLACIUM_WATER_FLOW,
				ModBlocks.GLACIUM_CAULDRON, -16125198, 1.5f, 4.0f);
		registerModWater("noctis", ModFluids.NOCTIS_WATER_STILL, ModFluids.NOCTIS_WATER_FLOW,
				ModBlocks.NOCTIS_CAULDRON, -12318851, 1.5f, 4.0f);
		registerModWater("solstral", ModFluids.SOLSTRAL_WATER_STILL, ModFluids.SOLSTRAL_WATER_FLOW,
				ModBlocks.SOLSTRAL_CAULDRON, -4576729, 0.5f, 3.0f);
		registerModWater("zephyrium", ModFluids.ZEPHYRIUM_WATER_STILL, ModFluids.ZEPHYRIUM_WATER_FLOW,
				ModBlocks.ZEPHYRIUM_CAULDRON, -16117005, 0.5f, 3.0f);
	}

	/**
	 * Wires one mod water: builds its texture ids, render handler, sprite reload hook and render
	 * layers. The name must match the folder layout under block/crystal, because the texture paths
	 * are built from it.
	 */
	private static void registerModWater(String name, class_3609 still, class_3609 flowing,
			class_2248 cauldron, int fogColor, float fogStart, float fogEnd) {
		// For name "gaia" this resolves to luminamod:block/crystal/gaia_crystal/gaia_water_still,
		// with the flow texture beside it.
		class_2960 stillTexture = class_2960.method_60655("luminamod", "block/crystal/" + name + "_crystal/" + name + "_water_still");
		class_2960 flowTexture = class_2960.method_60655("luminamod", "block/crystal/" + name + "_crystal/" + name + "_water_flow");
		CustomFluidRenderHandler handler = new CustomFluidRenderHandler(
				stillTexture, flowTexture, fogColor, fogStart, fogEnd);
		// One handler instance serves both the still and the flowing fluid, so both always show
		// the same sprites and fog.
		FluidRenderHandlerRegistry.INSTANCE.register(still, flowing, handler);
		// Sprites are looked up again after every resource reload
		ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(
				new SimpleSynchronousResourceReloadListener() {
					@Override
					public class_2960 getFabricId() {
						// The id includes the water name, so each of the six registrations adds
						// its own listener instead of sharing one.
						return class_2960.method_60655("luminamod", name + "_water_sprites");
					}

					@Override
					public void method_14491(class_3300 manager) {
						// The sprites come from the atlas that holds these block textures and are
						// handed to the shared handler; until the first reload runs, the handler
						// has whatever sprites it was built with.
						class_1059 atlas = class_310.method_1551()
								.method_1554().method_24153(class_1723.field_21668);
						handler.setSprites(atlas.method_4608(stillTexture), atlas.method_4608(flowTexture));
					}
				});
		// Still and flowing forms go into the same render layer as the light glass, and the
		// matching cauldron goes into the cluster layer.
		BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23583(), still, flowing);
		BlockRenderLayerMap.INSTANCE.putBlock(cauldron, class_1921.method_23581());
	}

	/**
	 * Gives a derived piece its host's colours: hostState is the host's default state, read once,
	 * so the piece's own properties never affect its tint.
	 */
	private static void registerHostTint(class_2248 piece, class_2248 host) {
		class_2680 hostState = host.method_9564();
		// The block provider passes the real world and position, so a host with position-dependent
		// colour, such as a biome tint, tints the piece the same way at that spot.
		ColorProviderRegistry.BLOCK.register(
				(state, world, pos, tintIndex) -> class_310.method_1551().method_1505()
						.method_1697(hostState, world, pos, tintIndex),
				piece);
		// The item provider has no world, so it asks for the host colour with null world and
		// position, the same case the grass slab handles with a fixed default.
		ColorProviderRegistry.ITEM.register(
				(stack, tintIndex) -> class_310.method_1551().method_1505()
						.method_1697(hostState, null, null, tintIndex),
				piece);
	}

}
