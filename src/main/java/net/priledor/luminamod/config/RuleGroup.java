package net.priledor.luminamod.config;

import java.util.ArrayList;
import java.util.List;

/** The groups the config screen shows the rules in, one collapsed subcategory each. */
public enum RuleGroup {
    TIME("time"),
    BODY("body"),
    SURVIVAL("survival"),
    FIRE("fire"),
    WATER("water"),
    FARMING("farming"),
    ANIMALS("animals"),
    WORLD("world");

    private final String key;

    RuleGroup(String key) {
        this.key = key;
    }

    /** Lang key stem: luminamod.config.group.&lt;key&gt;. */
    public String key() {
        return key;
    }

    /** The rules of this group, in the enum's order. */
    public List<LuminaRules> rules() {
        List<LuminaRules> rules = new ArrayList<>();
        for (LuminaRules rule : LuminaRules.values()) {
            if (rule.group() == this) {
                rules.add(rule);
            }
        }
        return rules;
    }
}
