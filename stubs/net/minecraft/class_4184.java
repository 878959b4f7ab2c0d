package net.minecraft;

/** Stand-in for Minecraft's Camera: placed at the eyes of the entity it follows. */
public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private class_1297 focusedEntity;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) { // update
        this.focusedEntity = focusedEntity;
        if (focusedEntity != null) pos = new class_243(focusedEntity.method_23317(), focusedEntity.method_23320(), focusedEntity.method_23321());
    }
    public class_243 method_19326() { return pos; } // getPos
    public class_1297 method_19331() { return focusedEntity; } // getFocusedEntity
}
