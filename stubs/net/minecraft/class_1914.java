package net.minecraft;

/** Stand-in for Minecraft's TradeOffer: how often it was used against how often it may be. */
public class class_1914 {
    private final int maxUses;
    private int uses;

    public class_1914(int maxUses) { this.maxUses = maxUses; }
    public void use() { uses++; }
    public boolean isDisabled() { return uses >= maxUses; }
    public boolean hasBeenUsed() { return uses > 0; }
    public void resetUses() { uses = 0; }
}
