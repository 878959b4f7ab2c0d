package net.minecraft;

/** Stand-in for Minecraft's NbtCompound. */
public class class_2487 implements class_2520 {
    public long method_10537(java.lang.String p0) { return 0; } // getLong
    public void method_10544(java.lang.String p0, long p1) {  } // putLong
    public boolean method_10545(java.lang.String p0) { return false; } // contains
    public void method_10548(java.lang.String p0, float p1) {  } // putFloat
    public void method_10549(java.lang.String p0, double p1) {  } // putDouble
    public int method_10550(java.lang.String p0) { return 0; } // getInt
    public class_2499 method_10554(java.lang.String p0, int p1) { return null; } // getList
    public void method_10556(java.lang.String p0, boolean p1) {  } // putBoolean
    public java.lang.String method_10558(java.lang.String p0) { return null; } // getString
    public class_2487 method_10562(java.lang.String p0) { return null; } // getCompound
    public class_2520 method_10566(java.lang.String p0, class_2520 p1) { return null; } // put
    public void method_10569(java.lang.String p0, int p1) {  } // putInt
    public boolean method_10573(java.lang.String p0, int p1) { return false; } // contains
    public double method_10574(java.lang.String p0) { return 0; } // getDouble
    public boolean method_10577(java.lang.String p0) { return false; } // getBoolean
    public void method_10582(java.lang.String p0, java.lang.String p1) {  } // putString
    public float method_10583(java.lang.String p0) { return 0; } // getFloat
    public class_2487() {}
}
