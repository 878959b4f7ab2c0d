package net.priledor.luminamod.body.downed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;

/**
 * The one hundred sided dice, as a pure thing: a number out, and the reasons why
 * the number to beat is what it is.
 */
public final class FateRoll {

    private FateRoll() {}

    /** Two d10s; 00 counts as 100. */
    public static int roll(class_5819 random) {
        // Tens 0 to 90 plus ones 0 to 9 give 0 to 99. 0 becomes 100, so 1 to 100 each come up once
        // in 100.
        int tens = random.method_43048(10) * 10;
        int ones = random.method_43048(10);
        int total = tens + ones;
        return total == 0 ? 100 : total;
    }

    public static boolean succeeded(int roll, int required) {
        // Meeting the number counts. A required 50 passes on 51 of the 100 outcomes, 50 through
        // 100. A required 35 passes on 66.
        return roll >= required;
    }

    /** What this roll has to reach: 50, shifted by each reason, never below 30. */
    public static int requiredNumber(BodyStats stats, boolean someoneIsWithYou) {
        int required = BodyConfig.DOWNED_BASE_TARGET;

        for (Reason r : reasons(stats, someoneIsWithYou)) required += r.shift();

        // With only the helper reason the result is 50 or 35, so the floor of 30 is not reached.
        return Math.max(required, BodyConfig.DOWNED_EASIEST_TARGET);
    }

    /** The reasons that shift the required number, as shown on the roll sheet. */
    public static List<Reason> reasons(BodyStats stats, boolean someoneIsWithYou) {
        List<Reason> reasons = new ArrayList<>();
        if (someoneIsWithYou) {
            reasons.add(new Reason(class_2561.method_43471("luminamod.body.downed.reason.helper"),
                    -BodyConfig.DOWNED_HELPER_BONUS));
        }
        return reasons;
    }

    public record Reason(class_2561 description, int shift) {
        public class_5250 asLine() {
            // A shift of zero takes the "less" key and the green colour.
            String key = shift > 0
                    ? "luminamod.body.downed.reason.more"
                    : "luminamod.body.downed.reason.less";
            return class_2561.method_43469(key, description, Math.abs(shift))
                    .method_27692(shift > 0 ? class_124.field_1061 : class_124.field_1060);
        }
    }
}
