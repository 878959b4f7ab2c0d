/*
 * Living entity whose health, attributes, effects, equipment and item use live in local maps.
 * Damage and death fire Fabric's combat events, and the damage model is simpler than the game's.
 */
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

/** Stand-in for Minecraft's LivingEntity: attributes, health, status effects, equipment, item use, damage. */
public abstract class class_1309 extends class_1297 {
    private static final class_6862<Object> IS_FIRE = class_6862.method_40092(class_8111.REGISTRY, class_2960.method_60656("is_fire"));
    private final java.util.Map<class_6880<class_1320>, class_1324> attributes = new java.util.HashMap<>();
    private final java.util.Map<class_6880<class_1291>, class_1293> activeEffects = new java.util.LinkedHashMap<>();
    private final java.util.Map<class_1304, class_1799> equipment = new java.util.EnumMap<>(class_1304.class);
    private final java.util.Map<class_1304, class_1799> lastEquipment = new java.util.EnumMap<>(class_1304.class);
    private final class_4095<class_1309> brain = new class_4095<>();
    private float health, absorption, lastDamageTaken;
    private class_1282 recentDamageSource;
    private long recentDamageTime;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItemStack;
    private int itemUseTimeLeft, deathTime;
    private boolean dead;
    private class_2338 sleepingPosition;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    /** Base value of an attribute for this kind of entity (the game's default attribute tables). */
    protected double attributeBase(class_6880<class_1320> attribute) { return attribute.comp_349().method_6187(); }

    // attributes and health
    public class_1324 method_5996(class_6880<class_1320> attribute) { // getAttributeInstance
        class_1324 instance = attributes.get(attribute);
        if (instance == null) {
            instance = new class_1324(attribute, this::onAttributeUpdated);
            attributes.put(attribute, instance);
            // Every type starts from the attribute's own default, so a cow gets max health 20,
            // where the game uses per-type values (10 for a cow).
            instance.method_6192(attributeBase(attribute));
        }
        return instance;
    }
    private void onAttributeUpdated(class_1324 instance) {
        if (instance.method_6198() == class_5134.field_23716 && health > method_6063()) method_6033(method_6063());
    }
    public double method_45325(class_6880<class_1320> attribute) { return method_5996(attribute).method_6194(); } // getAttributeValue
    public float method_6063() { return (float) method_45325(class_5134.field_23716); } // getMaxHealth
    public float method_6032() { return health; } // getHealth
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); } // setHealth
    public void method_6025(float amount) { // heal
        float h = method_6032();
        if (h > 0.0F) method_6033(h + amount);
    }
    /**
     * This is only floored at zero; the game also caps the amount at the max-absorption attribute.
     */
    public void method_6073(float amount) { absorption = Math.max(0.0F, amount); } // setAbsorptionAmount
    public int method_6096() { return (int) Math.floor(method_45325(class_5134.field_23724)); } // getArmor
    public boolean method_29504() { return method_6032() <= 0.0F; } // isDead
    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); } // isAlive
    public boolean method_6109() { return false; } // isBaby
    public boolean method_6113() { return sleepingPosition != null; } // isSleeping
    public java.util.Optional<class_2338> method_18398() { return java.util.Optional.ofNullable(sleepingPosition); } // getSleepingPosition
    /** Lies down at the position (EntitySleepEvents.START_SLEEPING). */
    public void method_18403(class_2338 pos) { // sleep
        // Unlike the game, a bed block at the position is not marked occupied.
        sleepingPosition = pos.method_10062();
        method_18380(class_4050.field_18078);
        method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5);
        method_18799(class_243.field_1353);
        net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents.START_SLEEPING.invoker().onStartSleeping(this, sleepingPosition);
    }
    /** Gets up (EntitySleepEvents.STOP_SLEEPING). */
    public void method_18400() { // wakeUp
        // The game also frees the bed and moves the entity beside it; here the entity stays where
        // it lay.
        if (sleepingPosition == null) return;
        class_2338 bed = sleepingPosition;
        sleepingPosition = null;
        method_18380(class_4050.field_18076);
        net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents.STOP_SLEEPING.invoker().onStopSleeping(this, bed);
    }
    public boolean method_29503() { return false; } // hurtByWater
    public boolean method_56992() { return false; } // isInCreativeMode
    public class_4095<?> method_18868() { return brain; } // getBrain
    public class_1282 method_6081() { // getRecentDamageSource
        if (recentDamageSource != null && method_37908().method_8510() - recentDamageTime > 40L) recentDamageSource = null;
        return recentDamageSource;
    }

    // status effects
    public boolean method_6059(class_6880<class_1291> effect) { return activeEffects.containsKey(effect); } // hasStatusEffect
    public class_1293 method_6112(class_6880<class_1291> effect) { return activeEffects.get(effect); } // getStatusEffect
    public boolean method_6092(class_1293 effect) { // addStatusEffect
        class_1293 old = activeEffects.get(effect.method_5579());
        if (old == null) {
            activeEffects.put(effect.method_5579(), effect);
            applyEffectModifiers(effect, true);
            return true;
        }
        applyEffectModifiers(old, false);
        boolean changed = old.method_5590(effect);
        applyEffectModifiers(old, true);
        return changed;
    }
    public boolean method_6016(class_6880<class_1291> effect) { // removeStatusEffect
        class_1293 old = activeEffects.remove(effect);
        if (old != null) applyEffectModifiers(old, false);
        return old != null;
    }
    public boolean method_6012() { // clearStatusEffects
        if (activeEffects.isEmpty()) return false;
        for (class_6880<class_1291> effect : new java.util.ArrayList<>(activeEffects.keySet())) method_6016(effect);
        return true;
    }
    private void applyEffectModifiers(class_1293 instance, boolean add) {
        instance.method_5579().comp_349().method_55650(instance.method_5578(), (attribute, modifier) -> {
            class_1324 attr = method_5996(attribute);
            attr.method_6200(modifier.comp_2447());
            if (add) attr.method_26835(modifier);
        });
    }
    protected void method_6050() { // tickStatusEffects
        for (class_1293 instance : new java.util.ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.method_5579()) != instance) continue;
            if (!instance.method_5585(this, () -> {})) method_6016(instance.method_5579());
        }
    }

    // equipment and hands
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); } // getEquippedStack
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); } // equipStack
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; } // getSlotForHand
    public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(method_56079(hand), stack); } // setStackInHand
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); } // getMainHandStack
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); } // getOffHandStack
    public abstract class_1306 method_6068(); // getMainArm
    public class_1268 method_6058() { return activeHand; } // getActiveHand
    public boolean method_6115() { return activeItemStack != null; } // isUsingItem
    public void method_6019(class_1268 hand) { // setCurrentHand
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeHand = hand;
        activeItemStack = stack;
        itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }
    public void method_6021() { activeItemStack = null; itemUseTimeLeft = 0; } // clearActiveItem
    public void method_6075() { // stopUsingItem
        if (activeItemStack != null) activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
        method_6021();
    }
    /** One tick of the item being used; at the end the item's finishUsing result replaces the stack. */
    private void tickActiveItemStack() {
        if (activeItemStack == null) return;
        // The hand must hold this very stack object, whereas the game accepts a stack with the
        // same item and carries on with it.
        if (method_5998(activeHand) != activeItemStack) { method_6021(); return; }
        activeItemStack.method_7909().method_7852(method_37908(), this, activeItemStack, --itemUseTimeLeft);
        if (itemUseTimeLeft <= 0 && !method_37908().field_9236) method_6040();
    }
    /** The use is done: the item's finishUsing result replaces the stack in the active hand. */
    protected void method_6040() { // consumeItem
        if (activeItemStack != null && method_5998(activeHand) == activeItemStack) {
            class_1799 used = activeItemStack;
            class_1799 result = used.method_7909().method_7861(used, method_37908(), this);
            if (result != used) method_6122(activeHand, result);
        }
        method_6021();
    }

    /** Worn and held stacks that changed since the last tick: the old one's attribute modifiers go, the new one's come. */
    private void applyEquipmentChanges() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 now = method_6118(slot);
            class_1799 last = lastEquipment.getOrDefault(slot, class_1799.field_8037);
            if (class_1799.method_7973(last, now)) continue;
            last.method_57354(slot, (attribute, modifier) -> method_5996(attribute).method_6200(modifier.comp_2447()));
            now.method_57354(slot, (attribute, modifier) -> {
                class_1324 instance = method_5996(attribute);
                instance.method_6200(modifier.comp_2447());
                instance.method_26835(modifier);
            });
            lastEquipment.put(slot, now.method_7972());
        }
    }

    /** Eating: the food's effects (each with its chance), then one of the stack is used up. */
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) { // eatFood
        if (!world.field_9236) {
            for (class_4174.class_9423 entry : food.comp_2496()) {
                if (field_5974.method_43057() < entry.comp_2498()) method_6092(new class_1293(entry.comp_2497()));
            }
        }
        stack.method_57008(1, this);
        return stack;
    }

    // damage, death, loot
    @Override
    public boolean method_5643(class_1282 source, float amount) { // damage
        if (method_37908().field_9236 || method_29504()) return false;
        // The game also checks invulnerability and shield blocking in this method; neither exists
        // here.
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (source.method_48789(IS_FIRE) && method_6059(class_1294.field_5918)) return false;
        if (method_6113()) method_18400();
        if (amount < 0.0F) amount = 0.0F;
        float before = method_6032() + absorption;
        boolean fresh = true;
        // Any hit within the cooldown only adds its excess, and no damage type bypasses the
        // cooldown as some do in the game.
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6074(source, amount - lastDamageTaken);
            lastDamageTaken = amount;
            fresh = false;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            method_6074(source, amount);
        }
        recentDamageSource = source;
        recentDamageTime = method_37908().method_8510();
        class_1297 attacker = source.method_5529();
        if (fresh && attacker != null) {
            double dx = attacker.method_23317() - method_23317(), dz = attacker.method_23321() - method_23321();
            method_6005(0.4, dx, dz);
        }
        if (method_29504() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) method_6078(source);
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, before - (method_6032() + absorption), false);
        // Returns false for a cooldown top-up, whereas the game returns true for it unless a
        // shield blocked the hit.
        return fresh;
    }
    /** Armor (unless the source bypasses it), then absorption, then health. */
    protected void method_6074(class_1282 source, float amount) { // applyDamage
        // Armor toughness is left out, so this is the game's armor formula with toughness 0. The
        // Resistance effect and protection enchantments the game applies next do not reduce the
        // damage.
        if (!source.method_48789(class_8103.field_42241)) {
            float armor = method_6096();
            amount = amount * (1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / 2.0F)) / 25.0F);
        }
        float afterAbsorption = Math.max(amount - absorption, 0.0F);
        absorption -= amount - afterAbsorption;
        if (afterAbsorption != 0.0F) method_6033(method_6032() - afterAbsorption);
    }
    public void method_6078(class_1282 source) { // onDeath
        if (dead) return;
        dead = true;
        if (method_37908() instanceof class_3218 world) {
            class_1297 attacker = source.method_5529();
            if (attacker != null) ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(world, attacker, this);
            // No experience or equipment drops follow, unlike the game's death drops.
            method_16077(source, attacker instanceof class_1657);
            method_16078();
        }
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }
    protected void method_16077(class_1282 source, boolean causedByPlayer) { // dropLoot
        class_3218 world = (class_3218) method_37908();
        class_52 table = world.method_8503().method_58576().method_58295(method_5989());
        class_8567.class_8568 builder = new class_8567.class_8568(world)
                .method_51874(class_181.field_1226, this)
                .method_51874(class_181.field_24424, method_19538())
                .method_51874(class_181.field_1231, source)
                .method_51877(class_181.field_1230, source.method_5529())
                .method_51877(class_181.field_1227, source.method_5526());
        if (causedByPlayer && source.method_5529() instanceof class_1657 player) builder = builder.method_51871(player.method_7292());
        class_8567 parameters = builder.method_51875(class_173.field_1173);
        table.method_51880(parameters, field_5974.method_43048(Integer.MAX_VALUE), stack -> method_5775(stack));
    }
    protected void method_16078() {} // dropInventory
    public class_5321<class_52> method_5989() { return method_5864().method_16351(); } // getLootTable

    /** Fall damage: one point per block beyond three, times the multiplier. */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { // handleFallDamage
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(source, damage);
        return true;
    }

    /**
     * Knockback resistance is not applied here; the game first scales the strength down by it.
     */
    public void method_6005(double strength, double x, double z) { // takeKnockback
        if (strength <= 0.0) return;
        field_6037 = true;
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-4) return;
        class_243 v = method_18798();
        double kx = x / len * strength, kz = z / len * strength;
        method_18800(v.field_1352 / 2.0 - kx, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - kz);
    }
    public boolean method_6057(class_1297 entity) { // canSee
        if (entity.method_37908() != method_37908()) return false;
        class_243 from = new class_243(method_23317(), method_23320(), method_23321());
        class_243 to = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
        if (to.method_1022(from) > 128.0) return false;
        class_3965 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        return hit == null || hit.method_17783() == class_239.class_240.field_1333;
    }

    // movement and ticking
    /** Moves by the current velocity; on the ground the block below's slipperiness sets the friction. */
    public void method_6091(class_243 movementInput) { // travel
        // There is no water or lava movement: a submerged entity moves as on land or in air,
        // unlike the game's fluid branches.
        boolean ground = method_24828();
        float slipperiness = ground ? method_37908().method_8320(method_23314()).method_26204().method_9499() : 1.0F;
        float friction = ground ? slipperiness * 0.91F : 0.91F;
        double speed = ground ? method_45325(class_5134.field_23719) * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : 0.02;
        class_243 v = method_18798();
        if (movementInput.method_1025(class_243.field_1353) > 1.0E-7) {
            double yawRad = method_36454() * Math.PI / 180.0;
            class_243 in = movementInput.method_1025(class_243.field_1353) > 1.0 ? movementInput.method_1029() : movementInput;
            double s = Math.sin(yawRad), c = Math.cos(yawRad);
            v = v.method_1031((in.field_1352 * c - in.field_1350 * s) * speed, in.field_1351 * speed, (in.field_1350 * c + in.field_1352 * s) * speed);
        }
        method_5784(class_1313.field_6308, v);
        v = method_18798();
        double gravity = method_24828() ? 0.0 : 0.08;
        method_18800(v.field_1352 * friction, (method_24828() ? 0.0 : v.field_1351 - gravity) * 0.98, v.field_1350 * friction);
    }
    public void method_6007() { // tickMovement
        method_6091(class_243.field_1353);
    }
    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (field_6008 > 0) field_6008--;
        if (method_37908().field_9236) return;
        // Fire hurts every 20 ticks of age here, whereas the game counts by the remaining fire
        // ticks.
        if (method_5809() && field_6012 % 20 == 0 && !method_6059(class_1294.field_5918)) method_5643(method_48923().method_48813(), 1.0F);
        if (method_5777(class_3486.field_15517) && !(this instanceof class_1657 p && p.method_31549().field_7480)) {
            setAir(method_5669() - 1);
            if (method_5669() <= -20) {
                setAir(0);
                method_5643(method_48923().drown(), 2.0F);
            }
        } else if (method_5669() < method_5748()) {
            setAir(Math.min(method_5669() + 4, method_5748()));
        }
        method_6050();
        applyEquipmentChanges();
        if (method_37908() instanceof class_3218 server) brain.method_19542(server, this);
        tickActiveItemStack();
        if (method_29504()) {
            if (++deathTime >= 20 && !(this instanceof class_1657)) method_31472();
            return;
        }
        method_6007();
    }
}
