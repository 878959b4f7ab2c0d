/*
 * Runs right after method_16077 has rolled the victim's loot table. When GoldenRainGuardHelper
 * allows it, it spawns three more batches of item entities at the victim's position. The first
 * batch is a fresh roll of the same table with added luck, filtered by GoldenRainLootHelper. The
 * second is another roll whose items computeDoubleDrops reduces to the doubled ones. The third is
 * a list from computeBonusGoldLoot that never touches the table. The vanilla drops are left alone;
 * without a usable table, a warning is logged and nothing extra spawns.
 */
package net.priledor.luminamod.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8567;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.effect.ModEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * When the killer has the Golden Rain effect, the victim's loot table is rolled
     * again: once with extra luck, once for doubled drops, plus bonus gold loot.
     */
    @Inject(
            method = "method_16077",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_52;method_51880(Lnet/minecraft/class_8567;JLjava/util/function/Consumer;)V",
                    shift = At.Shift.AFTER
            )
    )
    private void addGoldenRainLoot(class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // The mixin is merged into class_1309, so this is the dying entity.
        class_1309 entity = (class_1309) (Object) this;
        class_1297 attacker = damageSource.method_5529();
        // This is false for any attacker that is not a player, including a null source entity,
        // because instanceof fails on null.
        boolean hasGoldenRain = attacker instanceof class_1657 attackingPlayer
                && attackingPlayer.method_6059(ModEffects.GOLDEN_RAIN);
        // The casts below to class_3218 and class_1657 throw unless the guard lets through only a
        // server world with a player attacker.
        if (!net.priledor.luminamod.effect.GoldenRainGuardHelper.shouldApplyGoldenRain(entity.method_37908(), attacker, hasGoldenRain)) {
            return;
        }

        class_3218 serverWorld = (class_3218) entity.method_37908();
        class_1657 player = (class_1657) attacker;
        LuminaMod.LOGGER.info("Golden Rain effect active - generating additional loot");

        class_5321<class_52> lootTableKey = entity.method_5989();
        class_52 lootTable = serverWorld.method_8503().method_58576().method_58295(lootTableKey);
        // The comparison with class_52.field_948 is by identity. That table and a null lookup both
        // go to the warning branch.
        if (lootTable != null && lootTable != class_52.field_948) {
            class_8567.class_8568 builder = new class_8567.class_8568(serverWorld)
                    .method_51874(class_181.field_1226, entity)
                    .method_51874(class_181.field_24424, entity.method_19538())
                    .method_51874(class_181.field_1231, damageSource)
                    .method_51877(class_181.field_1230, attacker)
                    .method_51877(class_181.field_1227, damageSource.method_5526());

            if (causedByPlayer) {
                // Luck here is the player's own value plus EXTRA_ROLL_LUCK_BONUS. For a kill not
                // credited to a player, luck is fixed at 1.0 instead.
                builder.method_51871(player.method_7292() + net.priledor.luminamod.effect.GoldenRainLootHelper.EXTRA_ROLL_LUCK_BONUS);
            } else {
                builder.method_51871(1.0F);
            }

            class_8567 lootContext = builder.method_51875(class_173.field_1173);
            // Extra roll with one more luck; the helper filters which items are kept.
            List<class_1799> extraRollItems = new java.util.ArrayList<>();
            // Each roll takes a new seed from serverWorld.method_8409(), so this roll does not
            // repeat the vanilla one that just ran.
            lootTable.method_51880(lootContext, serverWorld.method_8409().method_43055(), extraRollItems::add);
            // The filtered list replaces the raw roll, so only the items the helper keeps are
            // spawned.
            extraRollItems = net.priledor.luminamod.effect.GoldenRainLootHelper.filterExtraRollItems(extraRollItems, serverWorld.method_8409());
            // All three batches spawn at this one position, with no spread between them.
            class_243 pos = entity.method_19538();
            for (class_1799 stack : extraRollItems) {
                class_1542 itemEntity = new class_1542(serverWorld, pos.field_1352, pos.field_1351, pos.field_1350, stack);
                serverWorld.method_8649(itemEntity);
            }

            // Roll the ordinary drops again; the helper picks the ones that are doubled.
            class_8567.class_8568 originalBuilder = new class_8567.class_8568(serverWorld)
                    .method_51874(class_181.field_1226, entity)
                    .method_51874(class_181.field_24424, entity.method_19538())
                    .method_51874(class_181.field_1231, damageSource)
                    .method_51877(class_181.field_1230, attacker)
                    .method_51877(class_181.field_1227, damageSource.method_5526());
            if (causedByPlayer) {
                // Unlike the extra roll, this one uses the player's plain luck, and it sets no
                // luck at all when the kill is not player-caused.
                originalBuilder.method_51871(player.method_7292());
            }
            class_8567 originalLootContext = originalBuilder.method_51875(class_173.field_1173);
            List<class_1799> originalDrops = new java.util.ArrayList<>();
            // These items are never spawned directly; only what computeDoubleDrops returns from
            // them is spawned.
            lootTable.method_51880(originalLootContext, serverWorld.method_8409().method_43055(), originalDrops::add);
            List<class_1799> doubleDropItems = net.priledor.luminamod.effect.GoldenRainLootHelper.computeDoubleDrops(originalDrops, serverWorld.method_8409());
            for (class_1799 stack : doubleDropItems) {
                class_1542 itemEntity = new class_1542(serverWorld, pos.field_1352, pos.field_1351, pos.field_1350, stack);
                serverWorld.method_8649(itemEntity);
            }

            // This takes only the random source, so the bonus gold depends neither on the victim
            // nor on its table.
            List<class_1799> bonusGold = net.priledor.luminamod.effect.GoldenRainLootHelper.computeBonusGoldLoot(serverWorld.method_8409());
            for (class_1799 stack : bonusGold) {
                class_1542 itemEntity = new class_1542(serverWorld, pos.field_1352, pos.field_1351, pos.field_1350, stack);
                serverWorld.method_8649(itemEntity);
            }
        } else {
            // Logs the entity type's id, so the message names the type rather than the individual
            // entity.
            LuminaMod.LOGGER.warn("Golden Rain: missing loot table for entity {}, skipping loot modifications", entity.method_5864().method_35050());
        }
    }

}
