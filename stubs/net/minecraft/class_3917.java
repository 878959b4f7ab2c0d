package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerType. */
public class class_3917<T extends class_1703> {
    private final class_3917.class_3918<T> factory;
    /**
     * Drops the required features, which Minecraft's type keeps.
     */
    public class_3917(class_3917.class_3918<T> factory, class_7699 requiredFeatures) { this.factory = factory; }
    public T method_17402(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); } // create

    /** Stand-in for Minecraft's ScreenHandlerType.Factory. */
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
