/*
 * Base for NBT numbers: every typed getter converts the one boxed Number, and equality needs the
 * same class and value.
 */
package net.minecraft;

/** Stand-in for Minecraft's AbstractNbtNumber. */
public abstract class class_2514 implements class_2520 {
    public abstract Number method_10702(); // numberValue
    public long method_10699() { return method_10702().longValue(); } // longValue
    public int method_10701() { return method_10702().intValue(); } // intValue
    public double method_10697() { return method_10702().doubleValue(); } // doubleValue
    public float method_10700() { return method_10702().floatValue(); } // floatValue
    public byte method_10698() { return method_10702().byteValue(); } // byteValue
    @Override public class_2520 method_10707() { return this; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((class_2514) o).method_10702().equals(method_10702()); }
    @Override public int hashCode() { return method_10702().hashCode(); }
    @Override public String toString() { return String.valueOf(method_10702()); }
}
