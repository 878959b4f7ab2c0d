/*
 * Any other string, bracketed ones included, matches only players of exactly that name, so @e
 * finds only a player named @e.
 */
package net.minecraft;

/** Stand-in for Minecraft's EntitySelector (players only): @a, @s, @p, @r or a player name. */
public class class_2300 {
    private final String selector;
    public class_2300(String selector) { this.selector = selector; }
    public java.util.List<class_3222> method_9813(class_2168 source) throws com.mojang.brigadier.exceptions.CommandSyntaxException { // getPlayers
        java.util.List<class_3222> all = source.method_9211().method_3760().method_14571();
        return switch (selector) {
            case "@a" -> java.util.List.copyOf(all);
            case "@s" -> source.method_44023() == null ? java.util.List.of() : java.util.List.of(source.method_44023());
            case "@r" -> all.isEmpty() ? java.util.List.of() : java.util.List.of(all.get(new java.util.Random().nextInt(all.size())));
            case "@p" -> all.stream().min(java.util.Comparator.comparingDouble(p -> p.method_19538().method_1025(source.method_9222()))).map(java.util.List::of).orElse(java.util.List.of());
            default -> all.stream().filter(p -> p.method_5477().getString().equals(selector)).toList();
        };
    }
}
