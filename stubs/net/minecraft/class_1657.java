package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: inventory, abilities, hunger, cooldowns, stats, eating and dropping. */
public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    protected class_1702 field_7493 = new class_1702(); // hungerManager
    private final class_1796 itemCooldownManager = new class_1796();
    public final class_1723 field_7498; // playerScreenHandler
    public class_1703 field_7512; // currentScreenHandler
    private final String name;
    private int sleepTimer;

    public class_1657(class_1937 world, class_2338 pos, float yaw, java.util.UUID uuid, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5826(uuid);
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
        this.field_7498 = new class_1723(inventory, !world.field_9236, this);
        this.field_7512 = field_7498;
    }

    @Override protected double attributeBase(class_6880<class_1320> attribute) {
        if (attribute == class_5134.field_23719) return 0.1;
        if (attribute == class_5134.field_23721) return 1.0;
        return super.attributeBase(attribute);
    }

    @Override public class_2561 method_5477() { return class_2561.method_43470(name); } // getName
    public class_1661 method_31548() { return inventory; } // getInventory
    public class_1656 method_31549() { return abilities; } // getAbilities
    public class_1702 method_7344() { return field_7493; } // getHungerManager
    public class_1796 method_7357() { return itemCooldownManager; } // getItemCooldownManager
    public abstract boolean method_7337(); // isCreative
    @Override public abstract boolean method_7325(); // isSpectator
    @Override public boolean method_56992() { return method_7337(); } // isInCreativeMode
    public boolean method_7332(boolean ignoreHunger) { return abilities.field_7480 || ignoreHunger || field_7493.method_7587(); } // canConsume
    public boolean method_7305(class_2680 state) { return !state.method_29291() || inventory.method_7391().method_7951(state); } // canHarvest
    public boolean method_7294() { return abilities.field_7476; } // canModifyBlocks
    public double method_55754() { return method_45325(class_5134.field_47758); } // getBlockInteractionRange
    public float method_7292() { return 0.0F; } // getLuck (no luck attribute among the stand-ins)
    public int method_7297() { return sleepTimer; } // getSleepTimer
    @Override public class_1306 method_6068() { return class_1306.field_6183; } // getMainArm

    @Override public class_1799 method_6118(class_1304 slot) { // getEquippedStack
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            case field_6166 -> inventory.field_7548.get(0);
            case field_6172 -> inventory.field_7548.get(1);
            case field_6174 -> inventory.field_7548.get(2);
            case field_6169 -> inventory.field_7548.get(3);
        };
    }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { // equipStack
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            case field_6166 -> inventory.field_7548.set(0, stack);
            case field_6172 -> inventory.field_7548.set(1, stack);
            case field_6174 -> inventory.field_7548.set(2, stack);
            case field_6169 -> inventory.field_7548.set(3, stack);
        }
    }

    public void method_7281(class_2960 stat) { method_7259(class_3468.field_15419.method_14956(stat)); } // incrementStat
    public void method_7259(class_3445<?> stat) { method_7342(stat, 1); } // incrementStat
    public void method_7342(class_3445<?> stat, int amount) {} // increaseStat (kept by the server player)
    public void method_7322(float exhaustion) { // addExhaustion
        if (!abilities.field_7480 && !method_37908().field_9236) field_7493.method_7583(exhaustion);
    }
    public void method_7353(class_2561 message, boolean overlay) {} // sendMessage (shown by the server player)
    public java.util.OptionalInt method_17355(class_3908 factory) { return java.util.OptionalInt.empty(); } // openHandledScreen

    /** Mining speed for the block: the held tool's speed times the block-break-speed attribute; slower in water and in the air. */
    public float method_7351(class_2680 state) { // getBlockBreakingSpeed
        // Haste and the mining-efficiency bonus are not applied here, and the underwater division
        // by 5 holds whatever the player wears, while in Minecraft equipment can lift it.
        float speed = inventory.method_7370(state);
        speed *= (float) method_45325(class_5134.field_49076);
        if (method_6059(class_1294.field_5901)) {
            speed *= switch (method_6112(class_1294.field_5901).method_5578()) { case 0 -> 0.3F; case 1 -> 0.09F; case 2 -> 0.0027F; default -> 8.1E-4F; };
        }
        if (method_5777(class_3486.field_15517)) speed /= 5.0F;
        if (!method_24828()) speed /= 5.0F;
        return speed;
    }

    /** The item entity thrown from eye height (the server player adds it to the world). */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { // dropItem
        // The returned entity gets no pickup delay or thrower here, and an aimed throw has no
        // random spread, unlike Minecraft's dropItem.
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        if (throwRandomly) {
            float f = field_5974.method_43057() * 0.5F, g = field_5974.method_43057() * (float) Math.PI * 2.0F;
            item.method_18800(-Math.sin(g) * f, 0.2, Math.cos(g) * f);
        } else {
            item.method_18799(method_5828(1.0F).method_1021(0.3));
        }
        return item;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) { // damage
        // Minecraft also scales mob damage to players by difficulty, but this stub passes the
        // amount on unchanged.
        if (abilities.field_7480 && !source.method_48789(class_8103.field_42242)) return false;
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { // handleFallDamage
        return !abilities.field_7478 && super.method_5747(fallDistance, damageMultiplier, source);
    }

    /** Hits the target with the attack-damage attribute, knocks it back, and tires the player. */
    public void method_7324(class_1297 target) { // attack
        // Much plainer than Minecraft's attack: it has no attack cooldown, critical hits,
        // sweeping, sprint knockback or enchantment bonus, and the knockback strength is always
        // 0.5.
        float damage = (float) method_45325(class_5134.field_23721);
        if (target.method_5643(method_48923().method_48802(this), damage) && target instanceof class_1309 living) {
            double yaw = method_36454() * Math.PI / 180.0;
            living.method_6005(0.5, Math.sin(yaw), -Math.cos(yaw));
        }
        method_7322(0.1F);
    }

    /** Fabric's ALLOW_SLEEP_TIME decides; on PASS the game's rule holds (sleeping is allowed while it is not day). */
    protected boolean sleepTimeAllowed() {
        boolean vanilla = !method_37908().method_8530();
        class_1269 r = net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents.ALLOW_SLEEP_TIME.invoker()
                .allowSleepTime(this, method_18398().orElse(method_24515()), vanilla);
        return r == class_1269.field_5811 ? vanilla : r.method_23665();
    }

    @Override
    protected void method_16078() { // dropInventory
        // Items with Curse of Vanishing are not destroyed before the drop, as they are in
        // Minecraft.
        if (!method_37908().method_8450().method_8355(class_1928.field_19389)) inventory.method_7388();
    }

    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) { // eatFood
        field_7493.eat(food);
        method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
        if (this instanceof class_3222 player) class_174.field_1198.method_8821(player, stack);
        return super.method_18866(world, stack, food);
    }

    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (method_6113()) {
            sleepTimer = Math.min(100, sleepTimer + 1);
            if (!method_37908().field_9236 && !sleepTimeAllowed()) method_18400();
        } else {
            sleepTimer = 0;
        }
        if (!method_37908().field_9236) {
            field_7493.method_7588(this);
            itemCooldownManager.method_7903();
            if (method_5805() && !method_6113()) method_7281(class_3468.field_15429);
        }
    }
}
