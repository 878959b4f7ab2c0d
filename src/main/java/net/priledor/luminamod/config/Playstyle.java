package net.priledor.luminamod.config;

/** A preset for every rule at once: the mod's own defaults, or the game as vanilla plays it. */
public enum Playstyle {
    /** Every rule at its built-in default. */
    LUMINA("lumina"),
    /** Every rule off, as vanilla plays. */
    NORMAL("normal");

    private final String key;

    Playstyle(String key) {
        this.key = key;
    }

    /** Lang key stem: luminamod.config.preset.&lt;key&gt;. */
    public String key() {
        return key;
    }

    /** The value this playstyle gives the rule. */
    public boolean wants(LuminaRules rule) {
        return this == LUMINA && rule.defaultOn();
    }
}
