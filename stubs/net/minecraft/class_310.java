package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient. */
public class class_310 {
    public class_638 field_1687;
    public class_315 field_1690;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_239 field_1765;
    public class_761 field_1769;
    public class_327 field_1772;
    public class_1144 method_1483() { return null; } // getSoundManager
    public class_324 method_1505() { return null; } // getBlockColors
    public void method_1507(class_437 p0) {  } // setScreen
    public void method_1511() {  } // doItemPick
    public class_776 method_1541() { return null; } // getBlockRenderManager
    public static class_310 method_1551() { return null; } // getInstance
    public class_1092 method_1554() { return null; } // getBakedModelManager
    public class_1297 method_1560() { return null; } // getCameraEntity
    public class_1041 method_22683() { return null; } // getWindow
    public class_4599 method_22940() { return null; } // getBufferBuilders
    public class_310() {}
}
