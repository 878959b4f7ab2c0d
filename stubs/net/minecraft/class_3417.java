/*
 * Registers only these sounds, each under the minecraft namespace in the sound registry, as the
 * game does for them. The game's class holds hundreds more, so any other sound named there has no
 * field and no registry entry in this stub. The two note block sounds are registry references
 * here, as in the game.
 */
package net.minecraft;

/** Stand-in for Minecraft's SoundEvents (the sounds the mod names, under their game ids). */
public class class_3417 {
    public static final class_3414 field_14583 = register("block.glass.hit"); // GLASS_HIT
    public static final class_3414 field_14616 = register("item.shovel.flatten"); // SHOVEL_FLATTEN
    public static final class_6880.class_6883<class_3414> field_14624 = registerReference("block.note_block.bass"); // NOTE_BLOCK_BASS
    public static final class_3414 field_14658 = register("block.stone.hit"); // STONE_HIT
    public static final class_3414 field_14675 = register("item.axe.strip"); // AXE_STRIP
    public static final class_3414 field_14709 = register("entity.player.levelup"); // PLAYER_LEVELUP
    public static final class_3414 field_14718 = register("block.wood.place"); // WOOD_PLACE
    public static final class_6880.class_6883<class_3414> field_14725 = registerReference("block.note_block.chime"); // NOTE_BLOCK_CHIME
    public static final class_3414 field_14733 = register("entity.ravager.roar"); // RAVAGER_ROAR
    public static final class_3414 field_14740 = register("block.bamboo.break"); // BAMBOO_BREAK
    public static final class_3414 field_14742 = register("entity.zombie.break_wooden_door"); // ZOMBIE_BREAK_WOODEN_DOOR
    public static final class_3414 field_14779 = register("item.bottle.fill"); // BOTTLE_FILL
    public static final class_3414 field_14794 = register("entity.player.big_fall"); // PLAYER_BIG_FALL
    public static final class_3414 field_14810 = register("entity.player.splash"); // PLAYER_SPLASH
    public static final class_3414 field_14826 = register("item.bottle.empty"); // BOTTLE_EMPTY
    public static final class_3414 field_14833 = register("block.anvil.land"); // ANVIL_LAND
    public static final class_3414 field_14834 = register("item.bucket.empty"); // BUCKET_EMPTY
    public static final class_3414 field_14843 = register("block.glass.place"); // GLASS_PLACE
    public static final class_3414 field_14873 = register("entity.snowball.throw"); // SNOWBALL_THROW
    public static final class_3414 field_14914 = register("entity.player.attack.nodamage"); // PLAYER_ATTACK_NODAMAGE
    public static final class_3414 field_15010 = register("item.bucket.empty_lava"); // BUCKET_EMPTY_LAVA
    public static final class_3414 field_15013 = register("item.firecharge.use"); // FIRECHARGE_USE
    public static final class_3414 field_15016 = register("entity.player.attack.crit"); // PLAYER_ATTACK_CRIT
    public static final class_3414 field_15081 = register("block.glass.break"); // GLASS_BREAK
    public static final class_3414 field_15102 = register("block.fire.extinguish"); // FIRE_EXTINGUISH
    public static final class_3414 field_15126 = register("item.bucket.fill"); // BUCKET_FILL
    public static final class_3414 field_15145 = register("item.flintandsteel.use"); // FLINTANDSTEEL_USE
    public static final class_3414 field_15202 = register("item.bucket.fill_lava"); // BUCKET_FILL_LAVA
    public static final class_3414 field_15222 = register("entity.generic.extinguish_fire"); // GENERIC_EXTINGUISH_FIRE
    public static final class_3414 field_17605 = register("block.blastfurnace.fire_crackle"); // BLASTFURNACE_FIRE_CRACKLE
    public static final class_3414 field_19198 = register("block.lava.extinguish"); // LAVA_EXTINGUISH
    public static final class_3414 field_20613 = register("entity.generic.drink"); // GENERIC_DRINK
    public static final class_3414 field_20615 = register("item.honey_bottle.drink"); // HONEY_DRINK
    public static final class_3414 field_24063 = register("block.chain.place"); // CHAIN_PLACE
    public static final class_3414 field_24064 = register("block.chain.step"); // CHAIN_STEP
    public static final class_3414 field_26980 = register("block.amethyst_block.chime"); // AMETHYST_BLOCK_CHIME
    public static final class_3414 field_29541 = register("item.axe.scrape"); // AXE_SCRAPE
    public static final class_3414 field_29542 = register("item.axe.wax_off"); // AXE_WAX_OFF
    public static final class_3414 field_29543 = register("item.honeycomb.wax_on"); // HONEYCOMB_WAX_ON
    public static final class_3414 field_38068 = register("entity.warden.heartbeat"); // WARDEN_HEARTBEAT
    public static final class_3414 field_42579 = register("block.decorated_pot.hit"); // DECORATED_POT_HIT
    public static final class_3414 field_46649 = register("block.decorated_pot.insert"); // BLOCK_DECORATED_POT_INSERT

    private static class_3414 register(String id) {
        class_2960 key = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, key, class_3414.method_47908(key));
    }
    private static class_6880.class_6883<class_3414> registerReference(String id) {
        class_2960 key = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, key, class_3414.method_47908(key));
    }
}
