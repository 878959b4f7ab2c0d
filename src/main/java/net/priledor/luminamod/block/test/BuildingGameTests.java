/*
 * Game tests that drive real item placement, block breaking, save-and-load and drop queries
 * against a slab that can share its block with quarters, then check the world and the block
 * entity's SlabContent. Every test works at relative position (2, 1, 2): it sets up a slab, a
 * quarter or a wall there, turns that into the world position, then acts on the block. Most
 * results are captured straight after acting and asserted later inside the callback given to
 * method_36018. clickOn and storedAt are the shared helpers: one fakes a click at an offset inside
 * the block, the other reads back the stored content.
 */
package net.priledor.luminamod.block.test;

import java.util.List;

import net.fabricmc.fabric.api.gametest.v1.FabricGameTest;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4516;
import net.minecraft.class_6302;
import net.minecraft.class_8567;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.block.custom.corner.CompositeCornerBlock;
import net.priledor.luminamod.block.custom.corner.Corner;
import net.priledor.luminamod.block.custom.corner.CornerBlock;
import net.priledor.luminamod.block.custom.corner.CornerBlocks;
import net.priledor.luminamod.block.custom.guest.GuestHost;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlock;
import net.priledor.luminamod.block.custom.slab.CompositeSlabBlockEntity;
import net.priledor.luminamod.block.custom.slab.DoubleSlabSplitter;
import net.priledor.luminamod.block.custom.slab.QuarterInSlab;
import net.priledor.luminamod.block.custom.slab.SlabContent;
import net.priledor.luminamod.block.custom.slab.SlabPart;

/**
 * The things a building block does in real play: that two clicks at the same
 * place fill both free places, that a quarter and a slab can be used together,
 * that the quarter survives being saved and loaded, and that a quarter and its
 * slab each break as themselves instead of leaving a hole.
 */
public class BuildingGameTests implements FabricGameTest {

	/** Any one quarter, for putting up against a face. */
	private static class_1799 anyCorner() {
		// Takes the item of the first registered quarter block, so CornerBlocks.entries() must
		// hold at least one entry, and every test that uses it places the same material.
		return new class_1799(CornerBlocks.entries().getFirst().block().method_8389());
	}

	/** Another material. */
	private static class_1799 anotherCorner() {
		// Index 1 needs a second entry; the two-material test checks that the result really
		// differs from anyCorner() before relying on it.
		return new class_1799(CornerBlocks.entries().get(1).block().method_8389());
	}

	/**
	 * Builds a placement context with no player, aimed at pos itself on the given side. The hit
	 * offset is added to the block's own coordinates: with pos (10, 4, 7) and hit (0.5, 0.5, 0.8)
	 * the hit point is (10.5, 4.5, 7.8).
	 */
	private static class_1750 clickOn(class_4516 context, class_2338 pos, class_1799 stack, class_2350 side, class_243 hit) {
		return new class_1750(context.method_35943(), null, class_1268.field_5808, stack,
			new class_3965(
				new class_243(pos.method_10263() + hit.field_1352, pos.method_10264() + hit.field_1351, pos.method_10260() + hit.field_1350),
				side, pos, false));
	}

	/**
	 * Reads the content straight from the block entity at pos; gives null when there is no entity
	 * or it is not a CompositeSlabBlockEntity, and the assertions then report it as "not null".
	 */
	private static SlabContent storedAt(class_4516 context, class_2338 pos) {
		class_2586 entity = context.method_35943().method_8321(pos);
		return entity instanceof CompositeSlabBlockEntity be ? be.getContent() : null;
	}

	/**
	 * Places the slab with its top half free, clicks a quarter into that half, and checks that the
	 * block turned composite, that the entity holds the quarter, and that reading through
	 * CompositeSlabBlock.contentAt agrees while keeping the slab in the first slot.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aCornerGoesIntoTheHalfAFlatSlabLeavesFree(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		// The context calls take the relative position at, while the world calls take pos.
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		// Captured right after the click; the block state, by contrast, is read inside the
		// callback.
		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			class_2680 placed = context.method_35943().method_8320(pos);
			context.method_46226(placed.method_27852(ModBlocks.COMPOSITE_SLAB),
				"the slab should have become a composite, not " + placed);
			context.method_46226(stored != null && stored.hasCorners(),
				"the block entity should hold the quarter, not " + stored);
			// Reading the block back must keep the quarter.
			SlabContent content = CompositeSlabBlock.contentAt(context.method_35943(), pos, placed);
			context.method_46226(content.hasCorners(),
				"and reading the block back should keep it, not " + content);
			context.method_46226(content.first() != null,
				"the slab it went in beside should still be there");
		});
	}

	/**
	 * Two clicks aimed at different spots of the free half, z offsets 0.8 and 0.2, should both
	 * succeed and leave cornerCount() at exactly 2.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aSecondCornerFillsTheRestOfThatHalf(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 first = anyCorner();
		((class_1747) first.method_7909()).method_7712(clickOn(context, pos, first,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		class_1799 second = anyCorner();
		// Only the second click's result is kept; a failed first click would still show up as a
		// count of 1.
		class_1269 result = ((class_1747) second.method_7909()).method_7712(clickOn(context, pos, second,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.2)));

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			context.method_46226(result.method_23665(),
				"placing should have been accepted, not " + result);
			context.method_46226(stored != null && stored.cornerCount() == 2,
				"both quarters should be standing in the free half, not " + stored);
		});
	}

	/**
	 * Writes the entity's tag and loads it back before reading the content, so the quarter must
	 * come through both steps.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aQuarterSurvivesBeingSavedAndLoaded(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		// Write the entity out and read it back the way the world file does.
		class_2586 entity = context.method_35943().method_8321(pos);
		// Stays null when the block never became a composite entity, which fails the check below.
		SlabContent reloaded = null;
		if (entity instanceof CompositeSlabBlockEntity be) {
			// The tag written here is loaded into the same entity, not a fresh one, and the
			// content is read only after that load.
			class_2487 saved = be.method_38244(context.method_35943().method_30349());
			be.method_58690(saved, context.method_35943().method_30349());
			reloaded = be.getContent();
		}
		// The lambda may only capture effectively final locals, and reloaded is assigned in two
		// places, so it is copied once here.
		SlabContent afterLoad = reloaded;
		context.method_36018(() ->
			context.method_46226(afterLoad != null && afterLoad.hasCorners(),
				"the quarter should have survived the round trip, not " + afterLoad));
	}

	/**
	 * Unlike the test above, both clicks share the offset (0.5, 0.5, 0.8); the second click must
	 * find the other free place on its own instead of failing on the occupied one.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aSecondCornerGoesWhereThereIsRoomEvenAimedAtTheFirst(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		// Both clicks aim at the same spot; the second should land in the other
		// place, since there is room for it.
		for (int i = 0; i < 2; i++) {
			class_1799 corner = anyCorner();
			((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
				class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));
		}

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() ->
			context.method_46226(stored != null && stored.cornerCount() == 2,
				"the same aim twice should fill both places, not " + stored));
	}

	/**
	 * The only placement test whose click carries a real player instead of null; the player is set
	 * at the block's centre before the click is made.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aQuarterGoesInWhileSomebodyStandsOnTheSlab(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1657 player = context.method_36021(class_1934.field_9215);
		// Stand on the slab while placing.
		player.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);

		class_1799 corner = anyCorner();
		// Built by hand because clickOn always passes a null player; the hit point matches
		// clickOn's (0.5, 0.5, 0.8) offset.
		class_1269 result = ((class_1747) corner.method_7909()).method_7712(new class_1750(
			context.method_35943(), player, class_1268.field_5808, corner,
			new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.8),
				class_2350.field_11036, pos, false)));

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			context.method_46226(result.method_23665(),
				"placing should have been accepted, not " + result);
			context.method_46226(stored != null && stored.hasCorners(),
				"the quarter should have gone in, not " + stored);
		});
	}

	/**
	 * The reverse direction: the block starts as a lone corner block and an oak slab item is
	 * clicked into it low down at (0.5, 0.2, 0.2); the result must be a composite holding both.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aSlabGoesIntoTheHalfQuartersLeaveFree(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		class_2338 pos = context.method_36052(at);

		// A lone quarter standing where the slab will come in.
		class_2680 quarter = CornerBlocks.entries().getFirst().block().method_9564()
			.method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11048)
			.method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), true);
		// Set directly on the world with pos, so no placement logic runs for the starting quarter.
		context.method_35943().method_8501(pos, quarter);

		class_1799 slab = new class_1799(class_2246.field_10119.method_8389());
		// Aiming low in the block.
		((class_1747) slab.method_7909()).method_7712(clickOn(context, pos, slab,
			class_2350.field_11036, new class_243(0.5, 0.2, 0.2)));

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			class_2680 placed = context.method_35943().method_8320(pos);
			context.method_46226(placed.method_27852(ModBlocks.COMPOSITE_SLAB),
				"the quarters should have become a composite, not " + placed);
			// Quarter and slab may end up in either of the block's slots; what
			// must hold is that neither displaced the other.
			context.method_46226(stored != null && stored.hasCorners(),
				"the quarter should have been kept, not " + stored);
			// Either slab slot is accepted, so the check passes as long as one of them is filled.
			context.method_46226(stored != null && (stored.first() != null || stored.second() != null),
				"and the slab should have gone in beside it, not " + stored);
		});
	}

	/**
	 * Compares QuarterInSlab.addition, computed from a click before anything changes, with the
	 * corner state the real click then stores; the preview must match it exactly and carry no
	 * content of its own.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void thePreviewPromisesTheQuarterTheClickPlaces(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		class_243 hit = new class_243(0.5, 0.5, 0.8); // the empty top half of the slab
		// This context only feeds the preview; the placement below builds its own from the same
		// arguments, so both see the same aim.
		var click = clickOn(context, pos, corner, class_2350.field_11036, hit);

		// The preview, computed before anything is placed.
		QuarterInSlab.Addition promised = QuarterInSlab.addition(click);

		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner, class_2350.field_11036, hit));

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			context.method_46226(promised != null, "the preview should have had a quarter to show");
			context.method_46226(stored != null && stored.hasCorners(),
				"the click should have put one in, not " + stored);
			// The state the click put there.
			class_2680 placed = stored.cornerFirst() != null ? stored.cornerFirst() : stored.cornerSecond();
			context.method_46226(promised.state().equals(placed),
				"the preview showed " + promised.state() + " but the click placed " + placed);
			context.method_46226(promised.content() == null,
				"a quarter carries its own material and needs nothing handed to its model");
		});
	}

	/**
	 * The same check for a slab clicked into a block holding only a quarter: the preview's content
	 * must show the slab the click lays, and its state must be a composite slab with both quarter
	 * flags off.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void thePreviewPromisesTheSlabTheClickLays(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		class_2338 pos = context.method_36052(at);

		class_2680 quarter = CornerBlocks.entries().getFirst().block().method_9564()
			.method_11657(CornerBlock.AXIS, class_2350.class_2351.field_11048)
			.method_11657(CornerBlock.propertyOf(Corner.NORTH_EAST), true);
		context.method_35943().method_8501(pos, quarter);

		class_1799 slab = new class_1799(class_2246.field_10119.method_8389());
		class_243 hit = new class_243(0.5, 0.2, 0.2); // the empty bottom half
		var click = clickOn(context, pos, slab, class_2350.field_11036, hit);

		QuarterInSlab.Addition promised = QuarterInSlab.addition(click);
		((class_1747) slab.method_7909()).method_7712(clickOn(context, pos, slab, class_2350.field_11036, hit));

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			context.method_46226(promised != null, "the preview should have had a slab to show");
			context.method_46226(stored != null, "the click should have laid one, not " + stored);
			// The preview only promises the half that is going in, so what it
			// shows should match the slab the click laid.
			class_2680 laid = stored.first() != null ? stored.first() : stored.second();
			SlabContent shown = promised.content();
			// A preview with no content yields null here, which fails the check below instead of
			// throwing.
			class_2680 previewed = shown == null ? null : shown.first() != null ? shown.first() : shown.second();
			context.method_46226(previewed != null && previewed.equals(laid),
				"the preview showed " + previewed + " but the click laid " + laid);
			// And because it is being promised into an existing space, it must
			// be drawn as a composite, not as a block of the slab alone.
			context.method_46226(promised.state().method_27852(ModBlocks.COMPOSITE_SLAB),
				"and it should draw as a composite slab, not " + promised.state());
			// QUARTER_FIRST and QUARTER_SECOND must both read false, even though the real block
			// does hold a quarter.
			context.method_46226(
				!promised.state().method_11654(CompositeSlabBlock.QUARTER_FIRST)
					&& !promised.state().method_11654(CompositeSlabBlock.QUARTER_SECOND),
				"showing only the half being added, without the quarters already there");
		});
	}

	/**
	 * Fills the top half with a quarter, then has a real player break the block while aimed at it;
	 * the block must stay a composite whose entity keeps the oak slab in first() and no longer
	 * holds any quarter.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
	public void aimingAtTheQuarterBreaksOnlyTheQuarter(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		// Taken before breaking, to prove the quarter was there to lose.
		SlabContent before = storedAt(context, pos);

		// Three above the block, looking straight down at the quarter, and
		// broken with no tool.
		class_3222 player = context.method_51891();
		// The x and z offsets match the quarter's hit offsets (0.5 and 0.8), so the downward look
		// meets the quarter's spot.
		class_243 above = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 3.0, pos.method_10260() + 0.8);
		player.method_5808(above.field_1352, above.field_1351, above.field_1350, 0.0f, 90.0f);
		// Breaks the block at pos through the player's field_13974, so the outcome depends on
		// where this player is aimed.
		player.field_13974.method_14266(pos);

		SlabContent after = storedAt(context, pos);
		class_2680 left = context.method_35943().method_8320(pos);
		context.method_36018(() -> {
			context.method_46226(before != null && before.hasCorners(),
				"the quarter should have been there to begin with, not " + before);
			context.method_46226(left.method_27852(ModBlocks.COMPOSITE_SLAB),
				"the block should still be there with its slab in it, not " + left);
			context.method_46226(after != null && !after.hasCorners(),
				"the quarter should be gone, not " + after);
			// The slab itself should be untouched.
			context.method_46226(after != null && after.first() != null
					&& after.first().method_27852(class_2246.field_10119),
				"the oak slab should have stayed, not " + after);
			// The player is removed inside the callback, after the checks have read what they
			// need.
			player.method_31472();
		});
	}

	/**
	 * Same composite, but the player aims at the slab from below and to one side; breaking must
	 * leave the quarter on its own as a CornerBlock state.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
	public void aimingAtTheSlabLeavesTheQuarterStanding(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		class_3222 player = context.method_51891();
		// North of and below the block, looking south at the slab rather than
		// at the quarter.
		player.method_5808(pos.method_10263() + 0.5, pos.method_10264() - 1.4, pos.method_10260() - 2.0, 0.0f, 0.0f);
		player.field_13974.method_14266(pos);

		class_2680 left = context.method_35943().method_8320(pos);
		context.method_36018(() -> {
			// A plain CornerBlock, not a composite with an empty slab slot, shows that the slab
			// went and the quarter stayed.
			context.method_46226(left.method_26204() instanceof CornerBlock,
				"the quarter should be standing on its own as a corner, not " + left);
			player.method_31472();
		});
	}

	/**
	 * Asks DoubleSlabSplitter directly which piece each aim would break, without breaking
	 * anything: the high player's aim must yield a corner state and the low player's the oak slab.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void eachPieceIsBrokenAsItself(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		// One player aiming at the quarter and one at the slab.
		class_1657 high = context.method_36021(class_1934.field_9215);
		// Same spots as the breaking tests: high looks down on the quarter, low looks across at
		// the slab from below.
		high.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 3.0, pos.method_10260() + 0.8, 0.0f, 90.0f);
		class_1657 low = context.method_36021(class_1934.field_9215);
		low.method_5808(pos.method_10263() + 0.5, pos.method_10264() - 1.4, pos.method_10260() - 2.0, 0.0f, 0.0f);

		// Asked directly, without breaking anything.
		class_2680 state = context.method_35943().method_8320(pos);
		// Both calls read the same unchanged state, so neither answer is affected by the other.
		DoubleSlabSplitter.Split quarterSplit =
			DoubleSlabSplitter.quarterSplit(context.method_35943(), pos, state, high);
		DoubleSlabSplitter.Split slabSplit =
			DoubleSlabSplitter.slabUnderQuarters(context.method_35943(), pos, state, low);

		context.method_36018(() -> {
			context.method_46226(quarterSplit != null, "aiming at the quarter should give a quarter to break");
			context.method_46226(quarterSplit != null
					&& quarterSplit.mined().method_26204() instanceof CornerBlock,
				"the quarter should break as a corner, not as " + (quarterSplit == null ? "nothing" : quarterSplit.mined()));
			context.method_46226(slabSplit != null, "aiming at the slab should give a slab to break");
			context.method_46226(slabSplit != null && slabSplit.mined().method_27852(class_2246.field_10119),
				"the slab should break as the oak slab it is, not as " + (slabSplit == null ? "nothing" : slabSplit.mined()));
			high.method_31472();
			low.method_31472();
		});
	}

	/**
	 * Queries the block's drops directly with loot parameters for its centre, an empty tool stack
	 * and its block entity, instead of breaking it; the list must hold the oak slab and a corner
	 * block item, and no item of the block the check names stone.
	 */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void breakingTheWholeBlockHandsBackWhatWasInIt(class_4516 context) {
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));

		// Broken with nothing in the hand, and asked the way the world asks
		// what it gives.
		class_2680 state = context.method_35943().method_8320(pos);
		// The block entity is added as an optional parameter, so the drop rules can read the
		// stored content.
		class_8567.class_8568 params =
			new class_8567.class_8568(context.method_35943())
				.method_51874(class_181.field_24424, class_243.method_24953(pos))
				.method_51874(class_181.field_1229, class_1799.field_8037)
				.method_51877(class_181.field_1228, context.method_35943().method_8321(pos));
		List<class_1799> drops = state.method_26189(params);

		context.method_36018(() -> {
			// Each flag scans the whole list, so extra drops of other items do not fail the test.
			boolean stone = drops.stream().anyMatch(stack -> stack.method_31574(class_2246.field_10454.method_8389()));
			boolean oak = drops.stream().anyMatch(stack -> stack.method_31574(class_2246.field_10119.method_8389()));
			// Any item whose block is a CornerBlock counts, whatever its material.
			boolean quarter = drops.stream().anyMatch(stack -> stack.method_7909() instanceof class_1747 item
				&& item.method_7711() instanceof CornerBlock);
			context.method_46226(!stone, "no stone slab should ever come out of this: " + drops);
			context.method_46226(oak, "the oak slab that went in should come back: " + drops);
			context.method_46226(quarter, "and so should the quarter: " + drops);
		});
	}

	/** A quarter put into a slab standing against a wall, and what comes back
	 *  out when the block is broken. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aQuarterGoesIntoAStandingSlabAndComesBackOut(class_4516 context) {
		// The slab is stood against a wall at (1, 1, 2) by clicking the wall's side with a hit
		// point on the boundary of pos, so it lands in pos with its orientation taken from the
		// click.
		class_2338 beside = new class_2338(1, 1, 2);
		class_2338 at = new class_2338(2, 1, 2);
		// A wall to stand a slab against.
		context.method_35984(beside, class_2246.field_10340);
		class_2338 pos = context.method_36052(at);

		// A slab standing against the side of it, on its outer half.
		class_1799 slab = new class_1799(class_2246.field_10119.method_8389());
		((class_1747) slab.method_7909()).method_7712(new class_1750(
			context.method_35943(), null, class_1268.field_5808, slab,
			new class_3965(new class_243(pos.method_10263(), pos.method_10264() + 0.5, pos.method_10260() + 0.5),
				class_2350.field_11034, context.method_36052(beside), false)));

		// Read before the quarter goes in, to check that the standing slab was already a
		// composite.
		class_2680 standing = context.method_35943().method_8320(pos);

		// A quarter put into the free half beside the standing slab.
		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.8, 0.5, 0.5)));

		SlabContent stored = storedAt(context, pos);
		// Drops are taken from the state after the quarter went in, with the same parameters as
		// the whole-block drop test.
		class_2680 after = context.method_35943().method_8320(pos);

		// The oak slab should come back out as itself, not as a stone one.
		List<class_1799> drops = after.method_26189(
			new class_8567.class_8568(context.method_35943())
				.method_51874(class_181.field_24424, class_243.method_24953(pos))
				.method_51874(class_181.field_1229, class_1799.field_8037)
				.method_51877(class_181.field_1228, context.method_35943().method_8321(pos)));

		context.method_36018(() -> {
			context.method_46226(standing.method_27852(ModBlocks.COMPOSITE_SLAB),
				"the slab should have stood up, not " + standing);
			context.method_46226(stored != null && stored.hasCorners(),
				"the quarter should have gone into it, not " + stored);
			// Same stone and oak checks as the whole-block drop test, written with noneMatch and
			// anyMatch.
			context.method_46226(drops.stream().noneMatch(s -> s.method_31574(class_2246.field_10454.method_8389())),
				"no stone slab should come out of an oak one: " + drops);
			context.method_46226(drops.stream().anyMatch(s -> s.method_31574(class_2246.field_10119.method_8389())),
				"the oak slab should come back: " + drops);
		});
	}

	/** The stand-in shown for a missing half must not be written back. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aWriteNeverKeepsTheStandIn(class_4516 context) {
		// Sets a composite whose PART is FIRST straight into the world, reads it through
		// contentAt, then writes a null guest through GuestHost.setGuestIn; reading must still
		// fill in a slab for the missing half, while the entity written afterwards keeps first()
		// null.
		class_2338 at = new class_2338(2, 1, 2);
		class_2338 pos = context.method_36052(at);

		// Only the first slot, so reading it has to stand the missing half in.
		context.method_35943().method_8501(pos,
			ModBlocks.COMPOSITE_SLAB.method_9564().method_11657(CompositeSlabBlock.PART, SlabPart.FIRST));
		class_2680 state = context.method_35943().method_8320(pos);

		// Read before the write, so this is what contentAt supplies for a block that was set
		// without any placement.
		SlabContent shown = CompositeSlabBlock.contentAt(context.method_35943(), pos, state);
		((GuestHost) state.method_26204())
			.setGuestIn(context.method_35943(), pos, state, null);

		SlabContent stored = storedAt(context, pos);
		context.method_36018(() -> {
			context.method_46226(shown.first() != null,
				"reading should still stand in for the missing half, so nothing draws as a void");
			context.method_46226(stored != null && stored.first() == null,
				"but writing must not keep it: " + stored);
		});
	}

	/** Breaking the slab under two quarters leaves both quarters standing. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
	public void breakingTheSlabUnderTwoQuartersLeavesBothStanding(class_4516 context) {
		// Two clicks on the same spot fill both places, as in the same-aim test, before the slab
		// under them is broken from below.
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		// Two quarters standing in it.
		for (int i = 0; i < 2; i++) {
			class_1799 corner = anyCorner();
			((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
				class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));
		}
		// Taken before the break, so a failed setup is told apart from a failed break.
		SlabContent before = storedAt(context, pos);

		// North of and below the block, aiming at the slab; broken with no tool.
		class_3222 player = context.method_51891();
		player.method_5808(pos.method_10263() + 0.5, pos.method_10264() - 1.4, pos.method_10260() - 2.0, 0.0f, 0.0f);
		player.field_13974.method_14266(pos);

		class_2680 left = context.method_35943().method_8320(pos);
		context.method_36018(() -> {
			context.method_46226(before != null && before.cornerCount() == 2,
				"both quarters should have been standing first, not " + before);
			// Both quarters are of one material, and only a single CornerBlock state is accepted
			// here.
			context.method_46226(left.method_26204() instanceof CornerBlock,
				"both quarters should be left as a corner block, not " + left);
			player.method_31472();
		});
	}

	/** Breaking a standing slab leaves the quarter in it standing, instead of
	 *  losing the whole composite. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
	public void breakingAStandingSlabLeavesItsQuarterStanding(class_4516 context) {
		// Builds the standing slab against a wall and puts a quarter beside it, as the earlier
		// standing-slab test does, then breaks the block from the west while aimed east at the
		// slab; the quarter must be left as a CornerBlock state.
		class_2338 beside = new class_2338(1, 1, 2);
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35984(beside, class_2246.field_10340);
		class_2338 pos = context.method_36052(at);

		// A slab standing against the wall, on its outer half.
		class_1799 slab = new class_1799(class_2246.field_10119.method_8389());
		((class_1747) slab.method_7909()).method_7712(new class_1750(
			context.method_35943(), null, class_1268.field_5808, slab,
			new class_3965(new class_243(pos.method_10263(), pos.method_10264() + 0.5, pos.method_10260() + 0.5),
				class_2350.field_11034, context.method_36052(beside), false)));

		// A quarter put in beside it.
		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.8, 0.5, 0.5)));

		SlabContent before = storedAt(context, pos);
		// Captured before the break so the final check can tell a failed setup from a failed
		// break.
		class_2680 standing = context.method_35943().method_8320(pos);

		// West of and below the block, looking east at the slab.
		class_3222 player = context.method_51891();
		player.method_5808(pos.method_10263() - 2.0, pos.method_10264() - 1.0, pos.method_10260() + 0.5, -90.0f, 0.0f);
		player.field_13974.method_14266(pos);

		class_2680 left = context.method_35943().method_8320(pos);
		context.method_36018(() -> {
			context.method_46226(standing.method_27852(ModBlocks.COMPOSITE_SLAB),
				"the slab should have stood up, not " + standing);
			context.method_46226(before != null && before.hasCorners(),
				"the quarter should have gone in, not " + before);
			context.method_46226(left.method_26204() instanceof CornerBlock,
				"the quarter should be left standing as a corner, not " + left);
			player.method_31472();
		});
	}

	/** Breaking the slab under quarters of two different materials leaves both
	 *  quarters standing. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty", method_35932 = 100)
	public void breakingTheSlabUnderTwoMaterialsLeavesBothStanding(class_4516 context) {
		// Places anyCorner() at z offset 0.8 and anotherCorner() at 0.2, then breaks the slab from
		// below; with two materials, either a CornerBlock or a CompositeCornerBlock state is
		// accepted afterwards.
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681));
		class_2338 pos = context.method_36052(at);

		// One quarter of each material.
		class_1799 first = anyCorner();
		((class_1747) first.method_7909()).method_7712(clickOn(context, pos, first,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.8)));
		class_1799 second = anotherCorner();
		((class_1747) second.method_7909()).method_7712(clickOn(context, pos, second,
			class_2350.field_11036, new class_243(0.5, 0.5, 0.2)));

		SlabContent before = storedAt(context, pos);

		class_3222 player = context.method_51891();
		player.method_5808(pos.method_10263() + 0.5, pos.method_10264() - 1.4, pos.method_10260() - 2.0, 0.0f, 0.0f);
		player.field_13974.method_14266(pos);

		class_2680 left = context.method_35943().method_8320(pos);
		context.method_36018(() -> {
			// Compares the first corner's state against the second corner's block, so two quarters
			// of one material would fail this setup check.
			context.method_46226(before != null && before.cornerCount() == 2
					&& !before.cornerFirst().method_27852(before.cornerSecond().method_26204()),
				"two different materials should have been standing first, not " + before);
			context.method_46226(
				left.method_26204() instanceof CornerBlock
					|| left.method_26204() instanceof CompositeCornerBlock,
				"both quarters should be left standing, not " + left);
			player.method_31472();
		});
	}

	/** A doubled (full) slab takes no quarter. */
	@class_6302(method_35936 = "fabric-gametest-api-v1:empty")
	public void aDoubledSlabTakesNoQuarter(class_4516 context) {
		// A doubled slab has no free half: a quarter clicked on its top face, at hit height 1.0,
		// must leave the oak slab in place instead of turning it composite.
		class_2338 at = new class_2338(2, 1, 2);
		context.method_35986(at,
			class_2246.field_10119.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682));
		class_2338 pos = context.method_36052(at);

		class_1799 corner = anyCorner();
		((class_1747) corner.method_7909()).method_7712(clickOn(context, pos, corner,
			class_2350.field_11036, new class_243(0.5, 1.0, 0.8)));

		context.method_36018(() -> {
			class_2680 placed = context.method_35943().method_8320(pos);
			context.method_46226(placed.method_27852(class_2246.field_10119),
				"the doubled slab should have been left alone, not turned into " + placed);
		});
	}
}
