package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public abstract class class_1297 {
    public class_5819 field_5974;
    public boolean field_5976;
    public int field_6008;
    public int field_6012;
    public float field_6017;
    public boolean field_6037;
    public float method_17681() { return 0; } // getWidth
    public float method_17682() { return 0; } // getHeight
    public class_4050 method_18376() { return null; } // getPose
    public void method_18380(class_4050 p0) {  } // setPose
    public class_243 method_18798() { return null; } // getVelocity
    public void method_18799(class_243 p0) {  } // setVelocity
    public void method_18800(double p0, double p1, double p2) {  } // setVelocity
    public class_243 method_19538() { return null; } // getPos
    public int method_20802() { return 0; } // getFireTicks
    public void method_20803(int p0) {  } // setFireTicks
    public class_2338 method_23314() { return null; } // getVelocityAffectingPos
    public double method_23317() { return 0; } // getX
    public double method_23318() { return 0; } // getY
    public double method_23320() { return 0; } // getEyeY
    public double method_23321() { return 0; } // getZ
    public double method_23323(double p0) { return 0; } // getBodyY
    public boolean method_24828() { return false; } // isOnGround
    public void method_31472() {  } // discard
    public int method_31477() { return 0; } // getBlockX
    public int method_31479() { return 0; } // getBlockZ
    public boolean method_32314() { return false; } // isFrozen
    public class_243 method_33571() { return null; } // getEyePos
    public float method_36454() { return 0; } // getYaw
    public float method_36455() { return 0; } // getPitch
    public class_1937 method_37908() { return null; } // getWorld
    public class_8109 method_48923() { return null; } // getDamageSources
    public boolean method_5624() { return false; } // isSprinting
    public boolean method_5637() { return false; } // isWet
    public void method_5639(float p0) {  } // setOnFireFor
    public boolean method_5643(class_1282 p0, float p1) { return false; } // damage
    public void method_5646() {  } // extinguish
    public int method_5669() { return 0; } // getAir
    public boolean method_5681() { return false; } // isSwimming
    public boolean method_5687(int p0) { return false; } // hasPermissionLevel
    public void method_5711(byte p0) {  } // handleStatus
    public void method_5712(class_2338 p0, class_2680 p1) {  } // playStepSound
    public void method_5713() {  } // checkWaterState
    public boolean method_5715() { return false; } // isSneaking
    public void method_5728(boolean p0) {  } // setSprinting
    public class_239 method_5745(double p0, float p1, boolean p2) { return null; } // raycast
    public boolean method_5747(float p0, float p1, class_1282 p2) { return false; } // handleFallDamage
    public int method_5748() { return 0; } // getMaxAir
    public float method_5751() { return 0; } // getStandingEyeHeight
    public boolean method_5753() { return false; } // isFireImmune
    public boolean method_5765() { return false; } // hasVehicle
    public void method_5773() {  } // tick
    public boolean method_5777(class_6862 p0) { return false; } // isSubmergedIn
    public void method_5784(class_1313 p0, class_243 p1) {  } // move
    public void method_5796(boolean p0) {  } // setSwimming
    public boolean method_5799() { return false; } // isTouchingWater
    public boolean method_5805() { return false; } // isAlive
    public void method_5808(double p0, double p1, double p2, float p3, float p4) {  } // refreshPositionAndAngles
    public boolean method_5809() { return false; } // isOnFire
    public void method_5814(double p0, double p1, double p2) {  } // setPosition
    public class_243 method_5828(float p0) { return null; } // getRotationVec
    public class_1299 method_5864() { return null; } // getType
    public class_5819 method_59922() { return null; } // getRandom
    public boolean method_7325() { return false; } // isSpectator
    public double method_7490() { return 0; } // getGravity
    public class_1297() {}
}
