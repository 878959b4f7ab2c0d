package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

/** Stand-in for Minecraft's ServerPlayerInteractionManager: the player's game mode and the plain use/attack/break path, with Fabric's callbacks where the game fires them. */
public class class_3225 {
    protected class_3218 field_14007; // world
    protected final class_3222 field_14008; // player
    private class_1934 gameMode = class_1934.field_9215;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
        this.field_14007 = player.method_51469();
    }

    public class_1934 method_14257() { return gameMode; } // getGameMode
    public boolean method_30118(class_1934 gameMode) { // changeGameMode
        if (gameMode == this.gameMode) return false;
        this.gameMode = gameMode;
        return true;
    }
    public void method_14259(class_3218 world) { field_14007 = world; } // setWorld

    /** Left-click on a block: AttackBlockCallback, then (creative, or a block that breaks at once) the block is broken. */
    public class_1269 attackBlock(class_2338 pos, class_2350 side) {
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(field_14008, field_14007, class_1268.field_5808, pos, side);
        if (result != class_1269.field_5811) return result;
        class_2680 state = field_14007.method_8320(pos);
        if (gameMode == class_1934.field_9220 || state.method_26165(field_14008, field_14007, pos) >= 1.0F) {
            return method_14266(pos) ? class_1269.field_5812 : class_1269.field_5811;
        }
        return class_1269.field_5811;
    }

    /** Breaks the block as this player: Fabric BEFORE, removal, tool wear, the block's afterBreak (drops) for a fitting tool, Fabric AFTER. */
    public boolean method_14266(class_2338 pos) { // tryBreakBlock
        class_2680 state = field_14007.method_8320(pos);
        if (state.method_26215() || !field_14008.method_7294() || gameMode == class_1934.field_9219) return false;
        class_2586 blockEntity = field_14007.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(field_14007, field_14008, pos, state, blockEntity)) return false;
        boolean removed = field_14007.method_8650(pos, false);
        if (gameMode != class_1934.field_9220) {
            class_1799 tool = field_14008.method_6047();
            class_1799 used = tool.method_7972();
            boolean canHarvest = field_14008.method_7305(state);
            tool.method_7952(field_14007, state, pos, field_14008);
            if (removed && canHarvest) state.method_26204().method_9556(field_14007, field_14008, pos, state, blockEntity, used);
        }
        if (removed) PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(field_14007, field_14008, pos, state, blockEntity);
        return removed;
    }

    /** Right-click with an item in the air: UseItemCallback, then the item's use. */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) { // interactItem
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        class_1271<class_1799> fabric = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (fabric.method_5467() != class_1269.field_5811) {
            if (fabric.method_5466() != player.method_5998(hand)) player.method_6122(hand, fabric.method_5466());
            return fabric.method_5467();
        }
        if (player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        class_1799 after = result.method_5466();
        if (after != stack) player.method_6122(hand, after);
        return result.method_5467();
    }

    /** Right-click on a block: UseBlockCallback, the block's reaction to the held item, the block's own use, then the item's use on the block. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) { // interactBlock
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        class_1269 fabric = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (fabric != class_1269.field_5811) return fabric;
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        boolean skipBlock = player.method_5715() && !(player.method_6047().method_7960() && player.method_6079().method_7960());
        if (!skipBlock) {
            class_9062 withItem = state.method_55780(stack, world, player, hand, hit);
            if (withItem.method_55645().method_23665()) return withItem.method_55645();
            if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 use = state.method_55781(world, player, hit);
                if (use.method_23665()) return use;
            }
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1269 result = stack.method_7981(new class_1838(player, hand, hit));
        if (gameMode == class_1934.field_9220) stack.method_7939(count);
        return result;
    }

    /** Left-click on an entity: AttackEntityCallback, then the player's attack. */
    public class_1269 attackEntity(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(field_14008, field_14007, class_1268.field_5808, target, null);
        if (result != class_1269.field_5811) return result;
        if (gameMode == class_1934.field_9219) return class_1269.field_5811;
        field_14008.method_7324(target);
        return class_1269.field_5812;
    }

    /** Right-click on an entity: UseEntityCallback, then the mob's own reaction. */
    public class_1269 interactEntity(class_1297 target, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(field_14008, field_14007, hand, target, null);
        if (result != class_1269.field_5811) return result;
        return target instanceof class_1308 mob ? mob.method_5688(field_14008, hand) : class_1269.field_5811;
    }
}
