package net.minecraft;

/** Stand-in for Minecraft's PacketByteBuf. */
public class class_2540 {
    public class_2540 method_10804(int p0) { return null; } // writeVarInt
    public class_2540 method_10807(class_2338 p0) { return null; } // writeBlockPos
    public class_2338 method_10811() { return null; } // readBlockPos
    public class_2540 method_10814(java.lang.String p0) { return null; } // writeString
    public int method_10816() { return 0; } // readVarInt
    public java.lang.String method_19772() { return null; } // readString
    public class_2540() {}
}
