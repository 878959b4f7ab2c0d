package net.minecraft;

/** Stand-in for Minecraft's ToolMaterials. */
public enum class_1834 implements class_1832 {
    field_8922("incorrect_for_wooden_tool", 59, 2.0F, 0.0F, 15), field_8927("incorrect_for_stone_tool", 131, 4.0F, 1.0F, 5),
    field_8923("incorrect_for_iron_tool", 250, 6.0F, 2.0F, 14), field_8930("incorrect_for_diamond_tool", 1561, 8.0F, 3.0F, 10),
    field_8929("incorrect_for_gold_tool", 32, 12.0F, 0.0F, 22), field_22033("incorrect_for_netherite_tool", 2031, 9.0F, 4.0F, 15); // WOOD, STONE, IRON, DIAMOND, GOLD, NETHERITE

    private final class_6862<class_2248> inverseTag;
    private final int durability, enchantability;
    private final float speed, damage;
    class_1834(String inverseTag, int durability, float speed, float damage, int enchantability) {
        this.inverseTag = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(inverseTag));
        this.durability = durability; this.speed = speed; this.damage = damage; this.enchantability = enchantability;
    }
    @Override public int method_8025() { return durability; }
    @Override public float method_8027() { return speed; }
    @Override public float method_8028() { return damage; }
    @Override public class_6862<class_2248> method_58419() { return inverseTag; }
    @Override public int method_8026() { return enchantability; }
    /**
     * Every material gives the empty ingredient here, so no item repairs these tools; in Minecraft
     * each material has its own repair ingredient, such as iron ingots for iron.
     */
    @Override public class_1856 method_8023() { return class_1856.field_9017; }
}
