package net.minecraft;

/** Stand-in for Minecraft's DamageSources. */
public class class_8109 {
    public class_1282 method_48802(class_1657 p0) { return null; } // playerAttack
    public class_1282 method_48811(class_1297 p0, class_1297 p1) { return null; } // thrown
    public class_1282 method_48813() { return null; } // onFire
    public class_1282 method_48825() { return null; } // starve
    public class_1282 method_48826() { return null; } // cactus
    public class_1282 method_48827() { return null; } // fall
    public class_1282 method_48830() { return null; } // generic
    public class_1282 method_48831() { return null; } // magic
    public class_1282 method_48836() { return null; } // freeze
    public class_1282 method_51847() { return null; } // genericKill
    public class_8109() {}
}
