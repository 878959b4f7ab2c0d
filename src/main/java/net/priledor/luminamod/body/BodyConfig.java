package net.priledor.luminamod.body;

/**
 * Every balance number for the body system, in one place.
 */
public final class BodyConfig {
    private BodyConfig() {}

    // ---- Wound severity -------------------------------------------------

    /** At or below this a zone is HURT (troubled, not broken). */
    public static final float HURT_THRESHOLD = 0.66f;

    /** At or below this a zone is CRITICAL. */
    public static final float CRITICAL_THRESHOLD = 0.33f;

    // ---- Limb-loss locomotion consequences --------------------------------

    /** How far from the body's centreline an arm sits, as a fraction. */
    public static final double ARM_LATERAL_FRACTION = 0.62;

    /** Most bonus hearts one zone can gain. */
    public static final int MAX_BONUS_HEARTS_PER_ZONE = 2;

    /** Hard ceiling on one zone's integrity, in hearts. */
    public static final int MAX_HEARTS_PER_ZONE = 200;

    /** How long a crystal heart takes to use, in ticks. */
    public static final int CRYSTAL_HEART_USE_TICKS = 80;

    /** Fate dice gained from hearts. */
    public static final int FATE_DICE_FROM_HEARTS = 3;

    // ---- Thirst -------------------------------------------------------------

    public static final float MAX_THIRST = 20f;

    /** The thirst pass runs every N ticks. */
    public static final int THIRST_TICK_INTERVAL = 20;

    /** Thirst lost per second at rest. */
    public static final float THIRST_BASE_DRAIN_PER_SECOND = 0.011111111f;

    /** Thirst lost per point of exhaustion. */
    public static final float THIRST_PER_EXHAUSTION = 0.08f;

    /** Above this temperature heat speeds up thirst... */
    public static final float THIRST_HEAT_THRESHOLD = 25f;

    /** ...over this many degrees. */
    public static final float THIRST_HEAT_SPAN = 15f;

    /** Thirst multiplier while submerged. */
    public static final float THIRST_SUBMERGED_MULTIPLIER = 0.6f;

    /** Armour points from which armour counts as heavy for thirst, and its multiplier. */
    public static final int THIRST_HEAVY_ARMOR_POINTS = 12;
    /**
     * This multiplies the rest drain. At rest, 0.0111 per second (1/90) empties a full 20 in 1800
     * s, or 30 minutes. Heavy armour cuts that to about 23 minutes.
     */
    public static final float THIRST_HEAVY_ARMOR_MULTIPLIER = 1.3f;

    /** Thirst drag becomes noticeable at this much thirst left. */
    public static final float THIRST_LOW = 6f;

    /** ...and bad at this much. */
    public static final float THIRST_CRITICAL = 3f;

    /** Movement speed is scaled down by this much at empty. */
    public static final double THIRST_SLOWDOWN = 0.10;

    // ---- Effects ----------------------------------------------------------

    /** The body-effects pass runs every N ticks rather than every tick. */
    public static final int EFFECTS_INTERVAL = 5;

    /** Even with everything shattered, you crawl at this fraction of your speed. */
    public static final double MIN_SPEED_FRACTION = 0.40;

    /** Mining speed never drops below this fraction. */
    public static final double MIN_MINING_FRACTION = 0.35;

    /** The attack-speed floor. */
    public static final double MIN_ATTACK_FRACTION = 0.50;

    /**
     * Walking speed lost per fully-broken leg. The feet take the share
     * {@link #FEET_SPEED_SHARE} of it.
     */
    public static final double LIMB_FULL_PENALTY = 0.32;

    /** How much of {@link #LIMB_FULL_PENALTY} the feet claim. */
    public static final double FEET_SPEED_SHARE = 0.25;

    /** Reach (blocks) lost per fully-broken arm. */
    public static final double REACH_LOST_PER_ARM = 0.9;

    /** Most reach lost however many arms break. */
    public static final double MAX_REACH_LOST = 1.5;

    /** Movement slowdown while freezing or overheating. */
    public static final double TEMP_EXTREME_SLOWDOWN = 0.10;

    /** Damage reduction is softened by this factor for wounded zones. */
    public static final float ZONE_ARMOUR_SOFTENING = 1.0f;

    // ---- Limb damage → armour --------------------------------------------

    /** Least zone armour factor. */
    public static final float ZONE_ARMOUR_LEAST = 0.45f;

    /** Most zone armour factor. */
    public static final float ZONE_ARMOUR_MOST = 2.2f;

    // ---- Accelerated regeneration -------------------------------------------

    /** A bandage takes this long to bind, and heals this much. */
    public static final int BANDAGE_USE_TICKS = 40;
    /**
     * 40 ticks is 2 seconds. SALVE_HEAL is documented as twice this, so change the two together.
     */
    public static final float BANDAGE_HEAL = 2f;

    /** A splint takes this long to apply. */
    public static final int SPLINT_USE_TICKS = 60;

    /** A healing salve takes this long and mends twice as much as a bandage. */
    public static final int SALVE_USE_TICKS = 50;
    public static final float SALVE_HEAL = 4f;

    /** How long an elixir takes to drink. */
    public static final int ELIXIR_USE_TICKS = 70;

    /** Natural mending: every this many ticks... */
    public static final int REGEN_INTERVAL = 300;

    /** ...this much, up to the ceiling below. */
    public static final float REGEN_AMOUNT = 0.5f;

    /** Natural mending ceiling, as a fraction of a zone's integrity. */
    public static final float REGEN_CEILING = 0.5f;

    public static final float REGEN_ABOVE_CEILING = 0.25f;

    /** A body mends only with at least this much food. */
    public static final int REGEN_MIN_FOOD = 16;

    /** Exhaustion added per mending step. */
    public static final float REGEN_EXHAUSTION = 1.5f;

    // ---- Scars ------------------------------------------------------------

    /** Scars a body can carry. */
    public static final int SCAR_MAX = 3;

    /** Resistance gained per scar. */
    public static final float SCAR_HARDENING_PER = 0.08f;

    /** Mending capacity lost per scar; never below {@link #SCAR_MEND_FLOOR}. */
    public static final float SCAR_MEND_PENALTY_PER = 0.18f;
    /**
     * With SCAR_MAX at 3, the penalty tops out at 3 × 0.18 = 0.54, which leaves 0.46. This floor
     * only takes hold if SCAR_MAX or the per-scar penalty is raised. At 4 scars the result would
     * be 0.28, and the floor would lift it to 0.35.
     */
    public static final float SCAR_MEND_FLOOR = 0.35f;

    // ---- Mobs ---------------------------------------------------------------

    /** Height-to-width ratio above which a mob counts as upright. */
    public static final float MOB_UPRIGHT_RATIO = 1.2f;

    /** Damage multipliers for hits on a mob's head, limbs and feet. */
    public static final float MOB_HEAD_MULTIPLIER = 1.5f;
    /**
     * Below 1 these soften the hit. A 10-point blow lands as 7.5 on a limb, 6 on a foot and 15 on
     * the head.
     */
    public static final float MOB_LIMB_MULTIPLIER = 0.75f;
    public static final float MOB_FOOT_MULTIPLIER = 0.6f;

    /** Warding: reduction per level. */
    public static final float WARDING_PER_LEVEL = 0.06f;

    /** Evenness: share moved toward the worst zone, per level. */
    public static final float EVENNESS_PER_LEVEL = 0.25f;

    /** Damage dealt while fully dry... */
    public static final float THIRST_DAMAGE = 0.5f;

    /** ...every this many ticks (4 seconds). */
    public static final int THIRST_DAMAGE_INTERVAL = 80;

    /** Thirst restored per drink. */
    public static final float THIRST_FROM_BOTTLE = 6f;
    /**
     * Measured against MAX_THIRST of 20: a bottle restores 30% and mod water 40%. From empty, that
     * is four bottles or three mod waters to fill up.
     */
    public static final float THIRST_FROM_MOD_WATER = 8f;
    public static final float THIRST_FROM_MILK = 4f;
    public static final float THIRST_FROM_SOUP = 3f;
    public static final float THIRST_FROM_FRUIT = 1f;

    /**
     * Drinking from a water source restores this much, no more often than the
     * cooldown.
     */
    public static final float THIRST_FROM_SOURCE = 2f;
    /**
     * The cooldown is in ticks. One second between sips caps a source at 2 thirst per second, so
     * filling from empty takes at least 10 seconds.
     */
    public static final int THIRST_SOURCE_COOLDOWN = 20;

    /** Stink gauge ceiling. */
    public static final float MAX_STINK = 20f;

    /** The stink pass runs every N ticks. */
    public static final int STINK_TICK_INTERVAL = 20;

    /** Stink gained per second at rest. */
    public static final float STINK_BASE_GAIN_PER_SECOND = 0.0027777778f;

    /** Gained per point of exhaustion. */
    public static final float STINK_PER_EXHAUSTION = 0.05f;

    /** Above this temperature heat adds stink... */
    public static final float STINK_HEAT_THRESHOLD = 30f;

    /** ...over this many degrees before it's maxed. */
    public static final float STINK_HEAT_SPAN = 10f;

    /** Below this the cold slows stink by {@link #STINK_COLD_MULTIPLIER}. */
    public static final float STINK_COLD_THRESHOLD = 5f;
    /**
     * This halves the gain. The base 1/360 per second fills the 20-point gauge in two hours at
     * rest. In the cold it takes four.
     */
    public static final float STINK_COLD_MULTIPLIER = 0.5f;

    /** Local breathability at or above which air counts as fresh. */
    public static final float STINK_BREATHABLE_ENOUGH = 0.5f;

    /** Stink multiplier where the air is stifling. */
    public static final float STINK_STIFLING_MULTIPLIER = 1.5f;

    /** Stink multiplier in heavy armour. */
    public static final float STINK_HEAVY_ARMOR_MULTIPLIER = 1.4f;
    /** Flat stink added while burning. */
    public static final float STINK_BURNING_GAIN = 3f;

    /** A soap cake takes this long to lather. */
    public static final int SOAP_USE_TICKS = 50;

    // ---- Physical Vigour --------------------------------------------------

    /** Default vigour maximum, and the bounds a maximum may take. */
    public static final float VIGOUR_DEFAULT_MAX = 100f;
    /**
     * These are the bounds for a vigour maximum. The lowest is 1 rather than 0, so a maximum stays
     * positive.
     */
    public static final float VIGOUR_CAP_LOWEST = 1f;
    public static final float VIGOUR_CAP_HIGHEST = 10000f;

    /** The drain pass runs every N ticks. */
    public static final int VIGOUR_TICK_INTERVAL = 20;

    /** Ambient vigour drain per second. */
    public static final float VIGOUR_BASE_DRAIN_PER_SECOND = 0.0278f;
    /** Drain multiplier at night. */
    public static final float VIGOUR_NIGHT_MULTIPLIER = 1.5f;
    /** Drain multipliers in harsh and extreme temperatures. */
    public static final float VIGOUR_HARSH_MULTIPLIER = 1.3f;
    /**
     * At the base 0.0278 per second, the default 100 lasts about an hour (roughly 3600 s). The
     * extreme multiplier cuts that to about 35 minutes.
     */
    public static final float VIGOUR_EXTREME_MULTIPLIER = 1.7f;

    /** Drain multiplier at or below {@link #VIGOUR_HUNGRY_AT} food. */
    public static final float VIGOUR_HUNGRY_MULTIPLIER = 1.4f;
    /**
     * This is inclusive and on the usual 0–20 food scale: a food level of exactly 6 already counts
     * as hungry.
     */
    public static final int VIGOUR_HUNGRY_AT = 6;
    /** Drain multiplier while parched. */
    public static final float VIGOUR_PARCHED_MULTIPLIER = 1.4f;
    /** Drain multiplier while wounded. */
    public static final float VIGOUR_HURT_MULTIPLIER = 0.6f;

    public static final float VIGOUR_PER_DOWNED = 0.15f;
    /** Vigour lost per point of exhaustion. */
    public static final float VIGOUR_PER_EXHAUSTION = 0.05f;
    /** Vigour lost per block placed. */
    public static final float VIGOUR_PER_BLOCK_PLACED = 0.01f;
    /** Breaking costs scale with the block's hardness, capped. */
    public static final float VIGOUR_MINING_BASE = 0.005f;
    /**
     * Worked example: hardness 1.5 costs 0.005 + 1.5 × 0.008 = 0.017. The 0.06 cap is reached at
     * hardness 6.875, so anything harder costs the same.
     */
    public static final float VIGOUR_MINING_PER_HARDNESS = 0.008f;
    public static final float VIGOUR_MINING_MAX = 0.06f;

    /** Vigour regained per second while standing still. */
    public static final float VIGOUR_STILL_PER_SECOND = 0.02f;
    /** ...near a campfire. */
    public static final float VIGOUR_CAMPFIRE_PER_SECOND = 0.15f;
    /** ...while asleep. */
    public static final float VIGOUR_SLEEP_PER_SECOND = 0.2f;
    /** Rest rate multipliers in harsh and extreme temperatures. */
    public static final float VIGOUR_REST_HARSH = 0.5f;
    /**
     * These scale the rest rates. Sleep's 0.2 per second becomes 0.1 when harsh and 0.04 when
     * extreme, so refilling 100 while asleep goes from 500 s to 2500 s.
     */
    public static final float VIGOUR_REST_EXTREME = 0.2f;
    /** Vigour restored per point of nutrition. */
    public static final float VIGOUR_PER_NUTRITION = 0.5f;

    /** Food with saturation above this restores {@link #VIGOUR_HEARTY_MULTIPLIER} times as much. */
    public static final float VIGOUR_HEARTY_SATURATION = 0.6f;
    /**
     * Food worth 6 nutrition gives 6 × 0.5 = 3 vigour, or 6 if its saturation clears the hearty
     * line.
     */
    public static final float VIGOUR_HEARTY_MULTIPLIER = 2.0f;

    /** Movement below this (squared) counts as standing still. */
    public static final double VIGOUR_STILL_DISTANCE_SQUARED = 0.01;
    /** How far around, and how high, a campfire is looked for. */
    public static final int VIGOUR_CAMPFIRE_REACH = 4;
    public static final int VIGOUR_CAMPFIRE_HEIGHT = 2;

    /** Vigour shares marking the fresh, awake, tired and worn bands. */
    public static final float VIGOUR_FRESH_SHARE = 0.75f;
    /**
     * These bands descend from fresh to worn and must stay in that order. Of the default 100, they
     * mark 75, 50, 25 and 5.
     */
    public static final float VIGOUR_AWAKE_SHARE = 0.5f;
    public static final float VIGOUR_TIRED_SHARE = 0.25f;
    public static final float VIGOUR_WORN_SHARE = 0.05f;

    /** Vision is clear above this share. */
    public static final float VISION_CLEAR_ABOVE = 0.95f;

    /** Below this the view starts to narrow. */
    public static final float VISION_NARROWS_BELOW = 0.75f;

    /** Degrees of FOV lost at full. */
    public static final double VISION_FOV_LOST = 26.0;
    /** Share of sight distance lost at full. */
    public static final float VISION_SIGHT_LOST = 0.75f;

    /** Fog starts closing in once the lost share passes this. */
    public static final float VISION_FOG_START_SHARE = 0.25f;

    /** Stink washed off per second in water, and in rain. */
    public static final float STINK_WASH_PER_SECOND = 0.33333334f;
    /**
     * On the 20-point gauge, water clears a full bar in 60 seconds. Rain takes 200.
     */
    public static final float STINK_RAIN_PER_SECOND = 0.1f;

    /**
     * Stink levels at which it is visible, villagers avoid and flee, and mobs
     * notice.
     */
    public static final float STINK_VISIBLE = 8f;
    /**
     * These ascend. Visibility and villager avoidance both start at 8. Mobs notice at 16, which is
     * 80% of the 20-point gauge.
     */
    public static final float STINK_VILLAGER_AVOID = 8f;
    public static final float STINK_VILLAGER_FLEE = 12f;
    public static final float STINK_MOB_NOTICE = 16f;

    public static final double STINK_VILLAGER_RANGE = 8.0;

    /** How long villagers remember a stink, in ticks (5 seconds). */
    public static final long STINK_VILLAGER_MEMORY_TICKS = 100;

    /**
     * In blocks. A full bar of 20 adds the whole span, for 16 + 8 = 24.
     */
    public static final double STINK_MOB_BASE_RANGE = 16.0;
    /** Extra mob detection range a full bar adds. */
    public static final float STINK_MOB_RANGE_SPAN = 8f;

    // ---- Temperature --------------------------------------------------------

    /** Starting body temperature, and its bounds. */
    public static final float DEFAULT_TEMPERATURE = 20f;
    /**
     * These are the clamp range. The default of 20 sits inside the 10–30 comfort band.
     */
    public static final float MIN_TEMPERATURE = -40f;
    public static final float MAX_TEMPERATURE = 70f;

    /** The effects pass runs every N ticks. */
    public static final int TEMP_TICK_INTERVAL = 20;

    /** How fast the body settles on its ambient target, in seconds (a lag, not a snap). */
    public static final float TEMP_EASE_SECONDS = 120f;

    /** Biome temperature is scaled and offset into degrees. */
    public static final float TEMP_BIOME_SCALE = 24f;
    /**
     * Degrees = biome temperature × 24 − 8. For example, 0.8 gives 11.2 and 2.0 gives 40. The
     * Nether and End offsets are added on top.
     */
    public static final float TEMP_BIOME_OFFSET = -8f;
    public static final float TEMP_NETHER_OFFSET = 25f;
    public static final float TEMP_END_OFFSET = -10f;

    /** Altitude starts trimming the temperature above this Y. */
    public static final int TEMP_ALTITUDE_BASE_Y = 80;
    /**
     * Above Y 80 this applies per block. At Y 200, that is 120 × −0.06 = −7.2 degrees.
     */
    public static final float TEMP_ALTITUDE_PER_BLOCK = -0.06f;

    /** Below this Y, temperature is pulled toward the cave norm. */
    public static final int TEMP_CAVE_MAX_Y = 50;
    /**
     * With a 0.7 pull, a surface figure of 30 moves 70% of the way to 12, giving 17.4.
     */
    public static final float TEMP_CAVE_TARGET = 12f;
    public static final float TEMP_CAVE_PULL = 0.7f;

    /** How far open sky swings between day and night. */
    public static final float TEMP_NIGHT_SWING = 12f;

    /**
     * Cooling offsets in degrees for rain, wetness and being in water.
     */
    public static final float TEMP_RAIN = -5f;
    public static final float TEMP_WET = -5f;
    public static final float TEMP_WATER = -8f;

    /** Sunlight nudge toward the day's heat. */
    public static final float TEMP_SUN = 5f;

    /** Warmth from heavy armour. */
    public static final float TEMP_HEAVY_ARMOR = 3f;

    /** At most this much from nearby heat sources. */
    public static final float TEMP_HEAT_SOURCE_MAX = 15f;
    /**
     * The radius is in blocks. Light levels run 0–15, so only sources emitting 13 or more count.
     */
    public static final int TEMP_HEAT_RADIUS = 3;
    public static final int TEMP_HEAT_MIN_LUMINANCE = 13;

    /** Temperature band boundaries. */
    public static final float TEMP_FREEZING = -15f;
    /**
     * The band bounds must stay ascending from freezing to scorching, or band lookups overlap.
     */
    public static final float TEMP_COLD = 0.0f;
    public static final float TEMP_FRESH = 10f;
    public static final float TEMP_COMFORT_MAX = 30f;
    public static final float TEMP_HOT = 40f;
    public static final float TEMP_SCORCHING = 50f;

    /**
     * These are fractions of movement speed: 20% lost in cold bands and 15% in hot ones.
     */
    public static final double TEMP_COLD_SLOWDOWN = 0.20;
    public static final double TEMP_HOT_SLOWDOWN = 0.15;

    /** How long a body may stay cold before it is harmed, in ticks (3 minutes). */
    public static final int TEMP_COLD_GRACE_TICKS = 180 * 20;

    /** The frostbite warning comes at half the grace period. */
    public static final int TEMP_FROSTBITE_WARNING_TICKS = TEMP_COLD_GRACE_TICKS / 2;

    /** Damage dealt every {@link #TEMP_DAMAGE_INTERVAL} ticks at extreme temperatures. */
    public static final float TEMP_DAMAGE = 0.5f;
    /**
     * 0.5 damage every 60 ticks is 10 damage per minute. The cold grace is 3600 ticks, with the
     * frostbite warning at 1800 (90 s).
     */
    public static final int TEMP_DAMAGE_INTERVAL = 60;

    /** Share of frostbite damage taken by the feet. */
    public static final float TEMP_FROSTBITE_FEET_SHARE = 0.6f;

    /** Damage from a bare-handed hit... */
    public static final float BARE_HAND_DAMAGE = 0.5f;
    /** ...and while hurt. */
    public static final float BARE_HAND_DAMAGE_HURT = 1.0f;
    /** Ticks between bare-handed blows. */
    public static final int BARE_HAND_COOLDOWN = 5;
    /** Drop chances when breaking by hand. */
    public static final float LOOSE_STONE_CHANCE = 0.45f;
    /**
     * These are independent chances per block broken by hand, not shares of one roll.
     */
    public static final float PLANT_FIBRE_CHANCE = 0.35f;
    public static final float LEAF_STICK_CHANCE = 0.25f;

    // ---- Downed (rolling for life) ----------------------------------------

    /** Base target a downed player's roll must meet. */
    public static final int DOWNED_BASE_TARGET = 50;

    /** The lowest the target can be pushed. */
    public static final int DOWNED_EASIEST_TARGET = 30;
    /** Fate dice rolled by default. */
    public static final int FATE_DICE_DEFAULT = 1;

    /** Most fate dice ever rolled. */
    public static final int FATE_DICE_MAX = 64;

    /**
     * Three successes or three failures settle a downed state. With nothing forcing a roll, one
     * comes every 600 ticks (30 s).
     */
    public static final int DOWNED_ROLLS_TO_WIN = 3;
    public static final int DOWNED_ROLLS_TO_LOSE = 3;

    /** How much each pressure lowers the target. */
    public static final int DOWNED_PER_RUINED_LIMB = 3;
    /**
     * These lower the target from 50, but never below 30. Three ruined limbs (9) plus thirst (5)
     * plus temperature (5) give 31.
     */
    public static final int DOWNED_PER_THIRST = 5;
    public static final int DOWNED_PER_TEMPERATURE = 5;

    /** Per prior collapse still within {@link #DOWNED_EXHAUSTION_MEMORY}. */
    public static final int DOWNED_PER_REPEAT = 5;
    /** Bonus a helper grants. */
    public static final int DOWNED_HELPER_BONUS = 15;

    /** How long a collapse is remembered, in ticks. */
    public static final long DOWNED_EXHAUSTION_MEMORY = 12000L;

    /** Ticks between rolls when nothing forces one. */
    public static final int DOWNED_IDLE_ROLL_TICKS = 600;

    /** ...at least this long between any two rolls. */
    public static final int DOWNED_MIN_ROLL_GAP = 5;

    /** A helper must be this close, this long, to shore them up. */
    public static final double DOWNED_HELP_RANGE = 2.5;

    /**
     * 100 ticks is 5 seconds of staying within 2.5 blocks.
     */
    public static final int DOWNED_HELP_TICKS = 100;

    public static final double DOWNED_FORGET_RANGE = 32.0;

    /** Share of integrity restored on getting back up. */
    public static final float COMEBACK_FRACTION = 0.5f;

    /** Thirst cost and stink added on revival. */
    public static final float DOWNED_REVIVE_THIRST_COST = 4f;
    /**
     * Reviving costs a fifth of the 20-point thirst bar and adds a tenth of the 20-point stink
     * gauge.
     */
    public static final float DOWNED_REVIVE_STINK = 2f;

    /** Grace period, in ticks. */
    public static final int DOWNED_GRACE_TICKS = 60;

    /**
     * These are in ticks: nausea lasts 20 s, shaken 15 s and afterglow 8 s.
     */
    public static final int DOWNED_NAUSEA_TICKS = 400;

    public static final int DOWNED_SHAKEN_TICKS = 300;

    public static final int DOWNED_AFTERGLOW_TICKS = 160;

    // ---- Sync -------------------------------------------------------------

    /**
     * Server/client disagreement below this is ignored rather than
     * corrected.
     */
    public static final float SYNC_EPSILON = 0.01f;
}
