package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public class_1293(class_1293 that) { this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon); }
    public class_1293(class_6880<class_1291> effect, int duration) { this(effect, duration, 0); }
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_6880<class_1291> method_5579() { return type; } // getEffectType
    public int method_5584() { return duration; } // getDuration
    public int method_5578() { return amplifier; } // getAmplifier
    public boolean method_5591() { return ambient; } // isAmbient
    public boolean method_5581() { return showParticles; } // shouldShowParticles
    public boolean method_5592() { return showIcon; } // shouldShowIcon
    public boolean method_48559() { return duration == -1; } // isInfinite

    /** Takes over a stronger level, or a longer time at the same level; true if anything changed. */
    public boolean method_5590(class_1293 that) { // upgrade
        boolean changed = false;
        // Keeps no hidden weaker effect, which the game saves here and restores when this one
        // ends.
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && !method_48559() && (that.method_48559() || that.duration > duration)) {
            duration = that.duration;
            changed = true;
        }
        // The game copies ambient only when true goes false or when the level or time changed.
        if (that.ambient != ambient) { ambient = that.ambient; changed = true; }
        if (that.showParticles != showParticles) { showParticles = that.showParticles; changed = true; }
        if (that.showIcon != showIcon) { showIcon = that.showIcon; changed = true; }
        return changed;
    }

    /** Runs one tick of the effect on the entity; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) { // update
        // Ignores overwriteCallback, which the game runs when it restores a hidden effect.
        if (duration == 0) return false;
        class_1291 effect = type.comp_349();
        if (effect.method_5552(duration, amplifier) && !effect.method_5572(entity, amplifier)) {
            entity.method_6016(type);
        }
        if (!method_48559()) duration--;
        return duration != 0;
    }

}
