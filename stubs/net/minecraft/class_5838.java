package net.minecraft;

/** Stand-in for Minecraft's SleepManager: how many of the world's players sleep. */
public class class_5838 {
    private int total, sleeping;

    /** Counts the non-spectator players and those asleep; true if the count changed. */
    public boolean method_33811(java.util.List<class_3222> players) { // update
        int t = 0, s = 0;
        for (class_3222 p : players) {
            if (p.method_7325()) continue;
            t++;
            if (p.method_6113()) s++;
        }
        boolean changed = t != total || s != sleeping;
        total = t;
        sleeping = s;
        return changed;
    }
    public boolean method_33812(int percentage) { // canSkipNight
        return sleeping > 0 && sleeping >= Math.max(1, (int) Math.ceil(total * percentage / 100.0F));
    }
    /** Enough of the players have slept long enough (100 ticks) for the night to pass. */
    boolean canResetTime(int percentage, java.util.List<class_3222> players) {
        int rested = 0;
        for (class_3222 p : players) if (p.method_6113() && p.method_7297() >= 100) rested++;
        return rested >= Math.max(1, (int) Math.ceil(total * percentage / 100.0F));
    }
}
