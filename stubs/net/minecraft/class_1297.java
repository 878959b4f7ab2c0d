/*
 * Entity base whose position, flags and fire live in plain fields. Movement, landing and water
 * checks are single ray casts against the world rather than the game's box sweeps. Riding and
 * portals do not exist here.
 */
package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public abstract class class_1297 implements class_5568, class_1275, net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    private static int nextId = 1;
    public class_5819 field_5974 = class_5819.method_43047(); // random
    public boolean field_5976; // horizontalCollision
    public int field_6008; // timeUntilRegen
    public int field_6012; // age
    public float field_6017; // fallDistance
    public boolean field_6037; // velocityModified
    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = nextId++;
    private java.util.UUID uuid = java.util.UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean onGround, removed, sneaking, sprinting, swimming, touchingWater, inLava, fireImmune;
    private class_4050 pose = class_4050.field_18076;
    private int fireTicks, air = 300, frozenTicks;
    private double distanceWalked, nextStep = 1.0;
    private class_243 movementMultiplier;
    private final java.util.Set<class_6862<class_3611>> submergedIn = new java.util.HashSet<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.fireImmune = type != null && type.method_19946();
    }

    public class_1299<?> method_5864() { return type; } // getType
    public class_1937 method_37908() { return world; } // getWorld
    public class_8109 method_48923() { return world.method_48963(); } // getDamageSources
    public class_5819 method_59922() { return field_5974; } // getRandom
    public int method_5628() { return id; } // getId
    public java.util.UUID method_5667() { return uuid; } // getUuid
    public void method_5826(java.util.UUID uuid) { this.uuid = uuid; } // setUuid
    public class_2561 method_5477() { return class_2561.method_43471(type == null ? "entity.unknown" : type.method_5882()); } // getName
    /**
     * Always false in this stub, even for level 0. In the game the entity's permission level, 0 by
     * default, is compared with the level, so level 0 gives true.
     */
    public boolean method_5687(int level) { return false; } // hasPermissionLevel

    // position, size, rotation
    public float method_17681() { return type == null ? 0.6F : type.method_17685(); } // getWidth
    public float method_17682() { return type == null ? 1.8F : type.method_17686(); } // getHeight
    public float method_5751() { return method_17682() * 0.85F; } // getStandingEyeHeight
    public double method_23317() { return x; } // getX
    public double method_23318() { return y; } // getY
    public double method_23321() { return z; } // getZ
    public double method_23320() { return y + method_5751(); } // getEyeY
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; } // getBodyY
    public class_243 method_19538() { return new class_243(x, y, z); } // getPos
    public class_243 method_33571() { return new class_243(x, method_23320(), z); } // getEyePos
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); } // getBlockPos
    public class_2338 method_23314() { return class_2338.method_49637(x, y - 0.5000001, z); } // getVelocityAffectingPos
    public int method_31477() { return (int) Math.floor(x); } // getBlockX
    public int method_31479() { return (int) Math.floor(z); } // getBlockZ
    public class_238 method_5829() { // getBoundingBox
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPosition
    public void method_5808(double x, double y, double z, float yaw, float pitch) { // refreshPositionAndAngles
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
    public double method_5649(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; } // squaredDistanceTo
    public class_2350 method_5735() { return class_2350.method_10150(yaw); } // getHorizontalFacing
    public float method_36454() { return yaw; } // getYaw
    public void method_36456(float yaw) { this.yaw = yaw; } // setYaw
    public float method_36455() { return pitch; } // getPitch
    public class_243 method_5828(float tickDelta) { // getRotationVec
        // tickDelta is ignored and the current pitch and yaw are used, whereas the game
        // interpolates from last tick's angles.
        float p = pitch * (float) (Math.PI / 180.0), w = -yaw * (float) (Math.PI / 180.0);
        double h = Math.cos(p);
        return new class_243(Math.sin(w) * h, -Math.sin(p), Math.cos(w) * h);
    }
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) { // raycast
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559,
                includeFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348, this));
    }

    // velocity and movement
    public class_243 method_18798() { return velocity; } // getVelocity
    public void method_18799(class_243 velocity) { this.velocity = velocity; } // setVelocity
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); } // setVelocity
    protected double method_7490() { return 0.0; } // getGravity
    public boolean method_24828() { return onGround; } // isOnGround
    /**
     * Always false, because entities here never ride; the game reports whether a vehicle is set.
     */
    public boolean method_5765() { return false; } // hasVehicle

    private static boolean missed(class_3965 hit) { return hit == null || hit.method_17783() == class_239.class_240.field_1333; }

    /**
     * Moves by the offset, first up or down, then sideways. Falling into a fluid answers the fall
     * (fall distance reset) and goes on; a solid block below is landed on; a block in the way
     * sideways stops the sideways part.
     */
    public void method_5784(class_1313 type, class_243 movement) { // move
        if (movementMultiplier != null) {
            movement = new class_243(movement.field_1352 * movementMultiplier.field_1352, movement.field_1351 * movementMultiplier.field_1351, movement.field_1350 * movementMultiplier.field_1350);
            movementMultiplier = null;
            velocity = new class_243(0, 0, 0);
        }
        double dy = movement.field_1351, dx = movement.field_1352, dz = movement.field_1350;
        if (dy != 0.0) {
            // Vertical collision is one ray straight up or down from the centre of the feet,
            // started 0.001 above them, so a block under only an edge of the box is missed. The
            // game sweeps the whole box.
            class_243 from = new class_243(x, y + 1.0E-3, z), to = new class_243(x, y + dy + 1.0E-3, z);
            class_3965 hit = world.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1347, this));
            if (!missed(hit) && world.method_8320(hit.method_17777()).method_51176()) {
                field_6017 = 0;
                hit = world.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
            }
            if (missed(hit)) {
                y += dy;
                onGround = false;
            } else if (dy < 0) {
                y = hit.method_17784().field_1351;
                onGround = true;
                velocity = new class_243(velocity.field_1352, 0.0, velocity.field_1350);
            } else {
                y = Math.min(y + dy, hit.method_17784().field_1351 - method_17682() - 1.0E-3);
                velocity = new class_243(velocity.field_1352, 0.0, velocity.field_1350);
            }
        }
        field_5976 = false;
        if (dx != 0.0 || dz != 0.0) {
            // Sideways moves are blocked only by one ray at half the height, capped at 0.5 above
            // the feet, so lower blocks go unseen and nothing steps up onto blocks as the game
            // allows.
            double at = y + Math.min(0.5, method_17682() / 2.0);
            class_243 from = new class_243(x, at, z), to = new class_243(x + dx, at, z + dz);
            if (missed(world.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)))) {
                x += dx;
                z += dz;
            } else {
                field_5976 = true;
            }
        }
        if (dy > 0.0) onGround = false;
        else if (dy == 0.0 && onGround) onGround = world.method_8320(class_2338.method_49637(x, y - 1.0E-3, z)).method_51366();
        class_2338 landingPos = class_2338.method_49637(x, y - 0.2, z);
        class_2680 landingState = world.method_8320(landingPos);
        if (onGround) {
            if (field_6017 > 0) landingState.method_26204().method_9554(world, landingState, landingPos, this, field_6017);
            field_6017 = 0;
            double walked = Math.sqrt(movement.field_1352 * movement.field_1352 + movement.field_1350 * movement.field_1350);
            if (walked > 1.0E-4) {
                landingState.method_26204().method_9591(world, landingPos, landingState, this);
                distanceWalked += walked;
                if (distanceWalked >= nextStep && !landingState.method_26215()) {
                    nextStep = distanceWalked + 1.0;
                    method_5712(landingPos, landingState);
                }
            }
        } else if (movement.field_1351 < 0) {
            field_6017 -= (float) movement.field_1351;
        }
        checkBlockCollision();
        method_5713();
    }

    /** Inside a block that holds entities back (cobweb, berry bush): the fall ends here and the next move is scaled. */
    public void method_5844(class_2680 state, class_243 multiplier) { // slowMovement
        field_6017 = 0;
        movementMultiplier = multiplier;
    }

    /** Each block the entity's box touches reacts to it (cactus, fire, campfires...). */
    protected void checkBlockCollision() {
        class_238 box = method_5829();
        class_2338 min = class_2338.method_49637(box.field_1323 + 1.0E-5, box.field_1322 + 1.0E-5, box.field_1321 + 1.0E-5);
        class_2338 max = class_2338.method_49637(box.field_1320 - 1.0E-5, box.field_1325 - 1.0E-5, box.field_1324 - 1.0E-5);
        for (class_2338 pos : class_2338.method_10097(min, max)) {
            class_2338 at = pos.method_10062();
            world.method_8320(at).method_26178(world, at, this);
        }
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; } // handleFallDamage

    /** Updates whether the entity touches water and which fluids its eyes are in. */
    public void method_5713() { // checkWaterState
        // Only the fluid in the block at the feet and the block at the eyes counts, whereas the
        // game measures fluid against the whole box and the fluid's height.
        class_3610 feet = world.method_8316(method_24515());
        touchingWater = feet != null && feet.method_15767(class_3486.field_15517);
        inLava = feet != null && feet.method_15767(class_3486.field_15518);
        if (touchingWater) {
            field_6017 = 0;
            method_5646();
        }
        submergedIn.clear();
        class_3610 eyes = world.method_8316(class_2338.method_49637(x, method_23320(), z));
        if (eyes != null && eyes.method_15767(class_3486.field_15517)) submergedIn.add(class_3486.field_15517);
        if (eyes != null && eyes.method_15767(class_3486.field_15518)) submergedIn.add(class_3486.field_15518);
    }
    public boolean method_5799() { return touchingWater; } // isTouchingWater
    public boolean method_5777(class_6862<class_3611> fluidTag) { return submergedIn.contains(fluidTag); } // isSubmergedIn
    public boolean method_5637() { return touchingWater || world.method_8520(method_24515()); } // isWet

    // state flags
    public class_4050 method_18376() { return pose; } // getPose
    public void method_18380(class_4050 pose) { this.pose = pose; } // setPose
    public boolean method_5715() { return sneaking; } // isSneaking
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; } // setSneaking
    public boolean method_5624() { return sprinting; } // isSprinting
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; } // setSprinting
    public boolean method_5681() { return swimming; } // isSwimming
    public void method_5796(boolean swimming) { this.swimming = swimming; } // setSwimming
    public boolean method_7325() { return false; } // isSpectator
    public boolean method_32314() { return frozenTicks >= 140; } // isFrozen (fully frozen after 140 ticks in powder snow)
    public void method_32317(int frozenTicks) { this.frozenTicks = frozenTicks; } // setFrozenTicks
    public int method_5669() { return air; } // getAir
    public int method_5748() { return 300; } // getMaxAir
    protected void setAir(int air) { this.air = air; }

    // fire
    public boolean method_5753() { return fireImmune; } // isFireImmune
    public int method_20802() { return fireTicks; } // getFireTicks
    public void method_20803(int fireTicks) { this.fireTicks = fireTicks; } // setFireTicks
    public void method_5639(float seconds) { // setOnFireFor
        int ticks = (int) Math.ceil(seconds * 20.0F);
        if (!fireImmune && fireTicks < ticks) fireTicks = ticks;
    }
    public boolean method_5809() { return !fireImmune && fireTicks > 0; } // isOnFire
    public void method_5646() { fireTicks = 0; } // extinguish

    // life cycle
    public boolean method_5643(class_1282 source, float amount) { return false; } // damage
    public void method_5711(byte status) {} // handleStatus
    public boolean method_5805() { return !removed; } // isAlive
    public boolean method_31481() { return removed; } // isRemoved
    public void method_31472() { removed = true; } // discard
    /** Drops the stack as an item entity at this entity's feet (server only). */
    public class_1542 method_5775(class_1799 stack) { // dropStack
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    /** One tick: age, fire, water state, then gravity and motion for entities that fall. */
    public void method_5773() { // tick
        field_6012++;
        method_5713();
        if (fireTicks > 0) {
            if (touchingWater) fireTicks = 0;
            else fireTicks--;
        }
        if (inLava && !world.field_9236) {
            method_5639(15.0F);
            method_5643(method_48923().lava(), 4.0F);
            field_6017 *= 0.5F;
        }
    }

    protected void method_5712(class_2338 pos, class_2680 state) { // playStepSound
        class_2498 group = state.method_26231();
        if (group != null) world.method_43128(null, x, y, z, group.method_10594(), class_3419.field_15254, group.method_10597() * 0.15F, group.method_10599());
    }
}
