package net.minecraft;

/** Stand-in for Minecraft's HungerManager: food level, saturation, exhaustion, and the heal/starve timer. */
public class class_1702 {
    private int foodLevel = 20, foodTickTimer;
    private float saturationLevel = 5.0F, exhaustion;

    private void add(int food, float saturation) {
        foodLevel = Math.max(0, Math.min(20, food + foodLevel));
        saturationLevel = Math.max(0.0F, Math.min(saturation + saturationLevel, foodLevel));
    }
    /** Eating the food: its nutrition and saturation are added. */
    void eat(class_4174 food) { add(food.comp_2491(), food.comp_2492()); }

    public void method_7588(class_1657 player) { // update
        if (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturationLevel > 0.0F) saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
        // The naturalRegeneration game rule is not consulted here, and food is lost even on
        // Peaceful, unlike Minecraft.
        boolean canHeal = player.method_6032() > 0.0F && player.method_6032() < player.method_6063();
        if (saturationLevel > 0.0F && canHeal && foodLevel >= 20) {
            if (++foodTickTimer >= 10) {
                float f = Math.min(saturationLevel, 6.0F);
                player.method_6025(f / 6.0F);
                method_7583(f);
                foodTickTimer = 0;
            }
        } else if (foodLevel >= 18 && canHeal) {
            if (++foodTickTimer >= 80) {
                player.method_6025(1.0F);
                method_7583(6.0F);
                foodTickTimer = 0;
            }
        } else if (foodLevel <= 0) {
            if (++foodTickTimer >= 80) {
                // Starvation always stops at 1 health here, while Minecraft stops at 10 on Easy
                // and can kill on Hard.
                if (player.method_6032() > 1.0F) player.method_5643(player.method_48923().method_48825(), 1.0F);
                foodTickTimer = 0;
            }
        } else {
            foodTickTimer = 0;
        }
    }

    public void method_7583(float exhaustion) { this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F); } // addExhaustion
    public int method_7586() { return foodLevel; } // getFoodLevel
    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; } // setFoodLevel
    public float method_7589() { return saturationLevel; } // getSaturationLevel
    public void method_7581(float saturationLevel) { this.saturationLevel = saturationLevel; } // setSaturationLevel
    public float method_35219() { return exhaustion; } // getExhaustion
    public void method_35218(float exhaustion) { this.exhaustion = exhaustion; } // setExhaustion
    public boolean method_7587() { return foodLevel < 20; } // isNotFull
}
