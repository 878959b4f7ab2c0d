package net.minecraft;

/** Stand-in for Minecraft's Text: literal or translatable content, formattings and siblings. */
public interface class_2561 extends com.mojang.brigadier.Message, class_5348 {
    /** This text's own content, without siblings. */
    String contentString();
    java.util.List<class_2561> siblings();
    java.util.Set<class_124> formattings();
    default class_5250 method_27661() { return class_5250.copyOf(this); } // copy
    @Override default String getString() {
        StringBuilder b = new StringBuilder(contentString());
        for (class_2561 s : siblings()) b.append(s.getString());
        return b.toString();
    }
    static class_5250 method_43470(String text) { return new class_5250(text, null, new Object[0]); } // literal
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); } // translatable
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); } // translatable
    static class_5250 method_43473() { return method_43470(""); } // empty
}
