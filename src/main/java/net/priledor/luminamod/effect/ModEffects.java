/*
 * Creates and registers the mod's status effects as static fields, initialised in declaration
 * order the first time the class is used, each through registerStatusEffect under the luminamod
 * namespace. Handlers such as StormPulseEffectHandler and VoidmarkEffectHandler pass these
 * returned entries to method_6059 to test whether a player has the effect. registerEffects only
 * logs, but calling it loads the class and so runs every registration.
 */
package net.priledor.luminamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;

public class ModEffects {

    /** Applies a -0.25 movement speed modifier while active. */
    public static final class_6880<class_1291> CLIMBING = registerStatusEffect(
            "climbing",
            new ClimbingEffect(class_4081.field_18273, 0x36EBAB)
                    .method_5566(class_5134.field_23719,
                            class_2960.method_60655("luminamod", "climbing"),
                            -0.25,
                            class_1322.class_1323.field_6331)
    );

    /**
     * Unlike CLIMBING, this effect and those after it get no attribute modifier here; whatever
     * each one does is defined in its own class.
     */
    public static final class_6880<class_1291> GROWTH_AURA = registerStatusEffect(
            "growth_aura",
            new GrowthAuraEffect(class_4081.field_18271, 0x00FF00)
    );
    public static final class_6880<class_1291> GOLDEN_RAIN = registerStatusEffect(
            "golden_rain",
            new GoldenRainEffect(class_4081.field_18271, 0xFFD700)
    );
    public static final class_6880<class_1291> FROST_AURA = registerStatusEffect(
            "frost_aura",
            new FrostAuraEffect(class_4081.field_18272, 0x99CCFF)
    );
    public static final class_6880<class_1291> ICE_PRISON = registerStatusEffect(
            "ice_prison",
            new IcePrisonEffect(class_4081.field_18272, 0x00AAFF)
    );
    public static final class_6880<class_1291> LIFE_BLOOM = registerStatusEffect(
            "life_bloom",
            new LifeBloomEffect(class_4081.field_18271, 0xFF69B4)
    );
    public static final class_6880<class_1291> PROSPECTORS_TOUCH = registerStatusEffect(
            "prospectors_touch",
            new ProspectorsTouchEffect(class_4081.field_18271, 0xFFD700)
    );
    /**
     * The string given here becomes the path of the effect's id, for example
     * luminamod:corrupt_touch.
     */
    public static final class_6880<class_1291> CORRUPT_TOUCH = registerStatusEffect(
            "corrupt_touch",
            new CorruptTouchEffect(class_4081.field_18272, 0xFF4B0082)
    );
    /** Heals the player for part of the damage taken from living attackers and debuffs the attacker. */
    public static final class_6880<class_1291> VOIDMARK = registerStatusEffect(
            "voidmark",
            new VoidmarkEffect(class_4081.field_18271, 0xFF6A0DAD)
    );
    public static final class_6880<class_1291> EMBER_AURA = registerStatusEffect(
            "ember_aura",
            new EmberAuraEffect(class_4081.field_18273, 0xFF4500)
    );
    public static final class_6880<class_1291> BLAZEBLOOD = registerStatusEffect(
            "blazeblood",
            new BlazebloodEffect(class_4081.field_18271, 0xFF2200)
    );
    /**
     * WindstepEffect returns false from method_5552, so the effect does no per-tick work of its
     * own; its tuning values sit in WindstepConfig.
     */
    public static final class_6880<class_1291> WINDSTEP = registerStatusEffect(
            "windstep",
            new WindstepEffect(class_4081.field_18271, 0xFF87CEEB)
    );
    /** A storm forms around the player, reflecting attacks from non-player mobs and knocking back nearby mobs */
    public static final class_6880<class_1291> STORM_PULSE = registerStatusEffect(
            "storm_pulse",
            new StormPulseEffect(class_4081.field_18271, 0xFF00CED1)
    );

    /**
     * Builds the id luminamod:<name>, registers the instance under it, and returns the registry
     * entry rather than the raw effect, since the entry is what the handlers check against.
     */
    private static class_6880<class_1291> registerStatusEffect (String name, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("luminamod", name), statusEffect);
    }

    /**
     * The body only logs; the first access to ModEffects runs its static initializer, so all
     * thirteen effects are registered before this line runs.
     */
    public static void registerEffects () {
        LuminaMod.LOGGER.info("Registering Mod Effects for luminamod");
    }
}
