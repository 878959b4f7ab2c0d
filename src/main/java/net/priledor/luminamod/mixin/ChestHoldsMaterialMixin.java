package net.priledor.luminamod.mixin;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8172;
import net.priledor.luminamod.block.custom.layer.LayeredBlockEntity;
import net.priledor.luminamod.block.custom.layer.MaterialKeeper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a chest hold a hosted block and its layers as a {@link MaterialKeeper}.
 *
 * <p>The holds are saved in the chest's own NBT under their own keys, and handed to the
 * renderer as render attachment data.
 */
@Mixin({class_2595.class, class_8172.class})
public abstract class ChestHoldsMaterialMixin extends class_2586 implements MaterialKeeper, RenderAttachmentBlockEntity {
	/**
	 * Renaming any of these keys leaves existing saved holds unread; the layer keys then read back
	 * as null.
	 */
	@Unique
	private static final String HOSTED_KEY = "LuminaHosted";
	@Unique
	private static final String LAYER_KEY = "LuminaLayer";
	@Unique
	private static final String TOP_LAYER_KEY = "LuminaTopLayer";

	@Unique
	@Nullable
	private class_2248 luminamod$hosted;
	@Unique
	@Nullable
	private class_2680 luminamod$layer;
	@Unique
	@Nullable
	private class_2680 luminamod$topLayer;

	/**
	 * The mixin class is never constructed itself; this constructor only satisfies the superclass.
	 */
	private ChestHoldsMaterialMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
		super(type, pos, state);
	}

	// ---- MaterialKeeper ----

	/** @return the hosted block, or {@code null} if empty */
	@Override
	@Nullable
	public class_2248 heldHosted() {
		return luminamod$hosted;
	}

	/** @return the held layer, or {@code null} if empty */
	@Override
	@Nullable
	public class_2680 heldLayer() {
		return luminamod$layer;
	}

	/** @return the held top layer, or {@code null} if empty */
	@Override
	@Nullable
	public class_2680 heldTopLayer() {
		return luminamod$topLayer;
	}

	/** Fills the chest and ships the change to watching clients. */
	@Override
	public void hold(@Nullable class_2248 hosted, @Nullable class_2680 layer, @Nullable class_2680 topLayer) {
		this.luminamod$hosted = hosted;
		this.luminamod$layer = layer;
		this.luminamod$topLayer = topLayer;
		// With no world yet, the holds are only stored and marked; the update call below is
		// skipped.
		method_5431();
		if (this.field_11863 != null) {
			this.field_11863.method_8413(this.field_11867, method_11010(), method_11010(), 3);
		}
	}

	/** The held contents, for the renderer. */
	public Object getRenderAttachmentData() {
		// Built fresh on each call from the current holds, so the renderer sees the latest hold()
		// or read.
		return new LayeredBlockEntity.Contents(
				luminamod$hosted, luminamod$layer, luminamod$topLayer);
	}

	// ====================  saving and loading  ====================

	/** Saves the holds into the chest's own NBT when it's written. */
	@Inject(method = "method_11007", at = @At("TAIL"))
	private void luminamod$writeHeld(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo info) {
		// At TAIL, so the chest's own data is written first and these keys are added beside it.
		luminamod$writeMaterial(nbt);
	}

	/** Restores the holds when the chest is read. */
	@Inject(method = "method_11014", at = @At("TAIL"))
	private void luminamod$readHeld(class_2487 nbt, class_7225.class_7874 registries, CallbackInfo info) {
		luminamod$readMaterial(nbt, registries);
	}

	/** The holds as an NBT tag. */
	@Override
	public class_2487 heldMaterialNbt(class_7225.class_7874 registries) {
		// Same keys, and the same omission of null holds, as the chest's own save.
		return luminamod$materialNbt();
	}

	@Unique
	private class_2487 luminamod$materialNbt() {
		class_2487 nbt = new class_2487();
		luminamod$writeMaterial(nbt);
		return nbt;
	}

	@Unique
	private void luminamod$writeMaterial(class_2487 nbt) {
		// Null holds write no key, so an empty chest adds nothing to its tag.
		if (this.luminamod$hosted != null) {
			nbt.method_10582(HOSTED_KEY, class_7923.field_41175.method_10221(this.luminamod$hosted).toString());
		}
		if (this.luminamod$layer != null) {
			nbt.method_10566(LAYER_KEY, class_2512.method_10686(this.luminamod$layer));
		}
		if (this.luminamod$topLayer != null) {
			nbt.method_10566(TOP_LAYER_KEY, class_2512.method_10686(this.luminamod$topLayer));
		}
	}

	@Unique
	private void luminamod$readMaterial(class_2487 nbt, class_7225.class_7874 registries) {
		// A lookup that yields class_2246.field_10124 is stored as null, so heldHosted never
		// returns that block.
		class_2248 read = class_7923.field_41175.method_10223(class_2960.method_12829(nbt.method_10558(HOSTED_KEY)));
		this.luminamod$hosted = (read == class_2246.field_10124) ? null : read;
		this.luminamod$layer = luminamod$readState(nbt, LAYER_KEY, registries);
		this.luminamod$topLayer = luminamod$readState(nbt, TOP_LAYER_KEY, registries);
		// Guarded against a missing world as in hold(), but unlike hold() this fires only when
		// field_9236 is set.
		if (this.field_11863 != null && this.field_11863.field_9236) {
			this.field_11863.method_8413(this.field_11867, method_11010(), method_11010(), 3);
		}
	}

	@Unique
	@Nullable
	private static class_2680 luminamod$readState(class_2487 nbt, String key, class_7225.class_7874 registries) {
		// 10 is the NBT compound tag type; a missing key or a tag of another type gives null
		// rather than a parsed state.
		return nbt.method_10573(key, 10)
				? class_2512.method_10681(registries.method_46762(class_7924.field_41254), nbt.method_10562(key))
				: null;
	}

}
