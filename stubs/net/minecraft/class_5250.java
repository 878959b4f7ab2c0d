/*
 * Translatable keys are looked up once, on first use, in the classpath's en_us files and then
 * cached; Minecraft uses the game's selected language and reloads it with the resources.
 */
package net.minecraft;

/** Stand-in for Minecraft's MutableText; translatable keys resolve through the assets/<ns>/lang/en_us.json files on the classpath. */
public class class_5250 implements class_2561 {
    private static java.util.Map<String, String> lang;
    private final String literal, key;
    private final Object[] args;
    private final java.util.List<class_2561> siblings = new java.util.ArrayList<>();
    private final java.util.Set<class_124> formattings = java.util.EnumSet.noneOf(class_124.class);

    class_5250(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }
    static class_5250 copyOf(class_2561 t) {
        class_5250 c = t instanceof class_5250 m ? new class_5250(m.literal, m.key, m.args) : new class_5250(t.contentString(), null, new Object[0]);
        c.siblings.addAll(t.siblings());
        c.formattings.addAll(t.formattings());
        return c;
    }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; } // append
    /**
     * Formattings collect in a set, so a later colour doesn't replace an earlier one as it does in
     * Minecraft's Style.
     */
    public class_5250 method_27692(class_124 formatting) { formattings.add(formatting); return this; } // formatted
    public String translationKey() { return key; }
    public Object[] args() { return args.clone(); }
    @Override public java.util.List<class_2561> siblings() { return java.util.Collections.unmodifiableList(siblings); }
    @Override public java.util.Set<class_124> formattings() { return java.util.Collections.unmodifiableSet(formattings); }
    @Override public String contentString() {
        if (key == null) return literal;
        String pattern = lang().getOrDefault(key, key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) { out.append(c); continue; }
            int j = i + 1, index = -1;
            while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
            if (j > i + 1 && j + 1 < pattern.length() && pattern.charAt(j) == '$') { index = Integer.parseInt(pattern.substring(i + 1, j)) - 1; j++; }
            char f = pattern.charAt(j);
            if (f == '%') { out.append('%'); i = j; }
            else if (f == 's' || f == 'd') { int a = index >= 0 ? index : next++; out.append(a < args.length ? arg(args[a]) : ""); i = j; }
            else out.append(c);
        }
        return out.toString();
    }
    private static String arg(Object o) { return o instanceof class_2561 t ? t.getString() : String.valueOf(o); }
    private static synchronized java.util.Map<String, String> lang() {
        if (lang == null) {
            lang = new java.util.HashMap<>();
            class_1863.readJsonFiles("assets", "lang").forEach((id, json) -> {
                if (id.method_12832().equals("en_us")) for (var e : json.getAsJsonObject().entrySet()) lang.putIfAbsent(e.getKey(), e.getValue().getAsString());
            });
        }
        return lang;
    }
    @Override public boolean equals(Object o) {
        return o instanceof class_5250 m && java.util.Objects.equals(literal, m.literal) && java.util.Objects.equals(key, m.key)
            && java.util.Arrays.equals(args, m.args) && siblings.equals(m.siblings) && formattings.equals(m.formattings);
    }
    @Override public int hashCode() { return java.util.Objects.hash(literal, key, siblings); }
    @Override public String toString() { return getString(); }
}
