package net.minecraft;

/** Stand-in for Minecraft's TradeOffer: whether it was used since its last restock. */
public class class_1914 {
    private int uses;

    public void use() { uses++; }
    public boolean hasBeenUsed() { return uses > 0; }
    public void resetUses() { uses = 0; }
}
