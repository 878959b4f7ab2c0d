package net.minecraft;

/** Stand-in for Minecraft's GameTest annotation. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD)
public @interface class_6302 {
    int method_35932() default 100; // tickLimit
    String method_35936() default ""; // templateName
}
