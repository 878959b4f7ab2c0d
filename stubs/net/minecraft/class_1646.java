package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity: used trades are restocked at work, a limited number of times a day. */
public class class_1646 extends class_1314 {
    private long field_18537; // lastRestockTime
    private int field_19427; // restocksToday
    private final java.util.List<class_1914> offers = java.util.List.of(new class_1914());
    private long restockDay = -1;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    @SuppressWarnings("unchecked")
    @Override public class_4095<class_1646> method_18868() { return (class_4095<class_1646>) super.method_18868(); } // getBrain

    public java.util.List<class_1914> getOffers() { return offers; }

    public boolean method_20824() { // canRestock
        return field_19427 == 0 || field_19427 < 2 && method_37908().method_8510() > field_18537 + 2400L;
    }

    /** Each server tick: the day's count starts again on a new day, and used trades are restocked when it may. */
    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (method_37908().field_9236 || !method_5805()) return;
        long day = method_37908().method_8532() / 24000L;
        if (day != restockDay) {
            restockDay = day;
            field_19427 = 0;
        }
        if (offers.stream().anyMatch(class_1914::hasBeenUsed) && method_20824()) {
            offers.forEach(class_1914::resetUses);
            field_18537 = method_37908().method_8510();
            field_19427++;
        }
    }
}
