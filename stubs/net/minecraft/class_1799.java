/*
 * Holds an item, a count and component changes over the item's defaults and passes use, mining and
 * tooltip calls to the item, as the game's stack does, but its saved and network forms go through
 * JSON.
 */
package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item, a count and component changes over the item's defaults. */
public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0); // EMPTY
    private static final com.mojang.serialization.Codec<java.util.Map<class_9331<?>, java.util.Optional<?>>> CHANGES_CODEC = new ChangesCodec();
    public static final com.mojang.serialization.Codec<class_1799> field_24671 = com.mojang.serialization.codecs.RecordCodecBuilder.create(i -> i.group( // CODEC
        class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
        com.mojang.serialization.Codec.intRange(1, 99).optionalFieldOf("count", 1).forGetter(class_1799::method_7947),
        CHANGES_CODEC.optionalFieldOf("components", java.util.Map.of()).forGetter(s -> s.changes)
    ).apply(i, (item, count, changes) -> { class_1799 s = new class_1799(item, count); s.changes.putAll(changes); return s; }));
    public static final com.mojang.serialization.Codec<class_1799> field_49266 = com.mojang.serialization.Codec.<class_1799>of( // OPTIONAL_CODEC
        new com.mojang.serialization.Encoder<>() {
            @Override public <T> com.mojang.serialization.DataResult<T> encode(class_1799 s, com.mojang.serialization.DynamicOps<T> ops, T prefix) { return s.method_7960() ? com.mojang.serialization.DataResult.success(ops.emptyMap()) : field_24671.encode(s, ops, prefix); }
        },
        new com.mojang.serialization.Decoder<>() {
            @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<class_1799, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T in) {
                boolean empty = ops.getMapValues(in).result().map(m -> m.findAny().isEmpty()).orElse(false);
                return empty ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(field_8037, in)) : field_24671.decode(ops, in);
            }
        }, "OptionalItemStack");
    public static final com.mojang.serialization.Codec<class_1799> field_51397 = field_24671.validate(s -> s.method_7947() > s.method_7914() // VALIDATED_CODEC
        ? com.mojang.serialization.DataResult.error(() -> "Item stack with stack size of " + s.method_7947() + " was larger than maximum: " + s.method_7914())
        : com.mojang.serialization.DataResult.success(s));
    /**
     * Written as a JSON string of the optional form, unlike the game's binary encoding of item id,
     * count and component changes.
     */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56438( // PACKET_CODEC
        (s, buf) -> buf.method_10814(field_49266.encodeStart(com.mojang.serialization.JsonOps.INSTANCE, s).getOrThrow().toString()),
        buf -> field_49266.parse(com.mojang.serialization.JsonOps.INSTANCE, com.google.gson.JsonParser.parseString(buf.method_19772())).getOrThrow());

    private final class_1792 item;
    private int count;
    private final java.util.Map<class_9331<?>, java.util.Optional<?>> changes = new java.util.LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public class_1799(class_6880<class_1792> entry) { this(entry.comp_349(), 1); }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem
    public class_6880<class_1792> method_41409() { return class_7923.field_41178.method_47983(method_7909()); } // getRegistryEntry
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; } // isEmpty
    public int method_7947() { return method_7960() ? 0 : count; } // getCount
    public void method_7939(int count) { this.count = count; } // setCount
    public void method_7933(int amount) { method_7939(count + amount); } // increment
    public void method_7934(int amount) { method_7933(-amount); } // decrement
    public void method_58408(int max) { if (!method_7960() && count > max) method_7939(max); } // capCount
    public void method_57008(int amount, class_1309 entity) { if (!(entity instanceof class_1657 p && p.method_7337())) method_7934(amount); } // decrementUnlessCreative
    public int method_7914() { return method_57825(class_9334.field_50071, 1); } // getMaxCount
    public boolean method_7946() { return method_7914() > 1 && (!method_7963() || !method_7986()); } // isStackable
    public boolean method_31574(class_1792 item) { return method_7909() == item; } // isOf
    public boolean method_31573(class_6862<class_1792> tag) { return method_41409().method_40220(tag); } // isIn
    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, count);
        c.changes.putAll(changes);
        return c;
    }
    public class_1799 method_46651(int count) { class_1799 c = method_7972(); if (!c.method_7960()) c.method_7939(count); return c; } // copyWithCount
    public class_1799 method_7971(int amount) { int n = Math.min(amount, method_7947()); class_1799 c = method_46651(n); method_7934(n); return c; } // split

    @SuppressWarnings("unchecked")
    @Override public <T> T method_57824(class_9331<? extends T> type) { // get
        java.util.Optional<?> change = changes.get(type);
        if (change != null) return (T) change.orElse(null);
        return item == null ? null : (T) item.components().get(type);
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { // set
        T old = (T) method_57824(type);
        if (value == null) return method_57381((class_9331<? extends T>) type);
        if (item != null && value.equals(item.components().get(type))) changes.remove(type); else changes.put(type, java.util.Optional.of(value));
        return old;
    }
    public <T> T method_57381(class_9331<? extends T> type) { // remove
        T old = method_57824(type);
        if (item != null && item.components().containsKey(type)) changes.put(type, java.util.Optional.empty()); else changes.remove(type);
        return old;
    }
    /** The components of this stack: the item's defaults with this stack's changes. */
    public java.util.Map<class_9331<?>, Object> components() {
        java.util.Map<class_9331<?>, Object> m = new java.util.LinkedHashMap<>(item == null ? java.util.Map.of() : item.components());
        changes.forEach((k, v) -> { if (v.isPresent()) m.put(k, v.get()); else m.remove(k); });
        return m;
    }
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_31574(b.method_7909()); } // areItemsEqual
    public static boolean method_31577(class_1799 a, class_1799 b) { // areItemsAndComponentsEqual
        if (!a.method_31574(b.method_7909())) return false;
        return a.method_7960() && b.method_7960() || a.components().equals(b.components());
    }
    public static boolean method_7973(class_1799 a, class_1799 b) { return a.method_7947() == b.method_7947() && method_31577(a, b); } // areEqual

    /**
     * The custom name component is ignored here, while the game returns it ahead of the item's own
     * name.
     */
    public class_2561 method_7964() { return method_7909().method_7864(this); } // getName
    /**
     * Gives only the rarity-colored name, the item's own lines and the Fabric callback's lines;
     * the game also adds enchantment, attribute and other component lines.
     */
    public java.util.List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) { // getTooltip
        java.util.List<class_2561> lines = new java.util.ArrayList<>();
        lines.add(method_7964().method_27661().method_27692(method_57825(class_9334.field_50073, class_1814.field_8906).method_58413()));
        method_7909().method_7851(this, context, lines, type);
        net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); } // use
    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); } // finishUsing
    public class_1839 method_7976() { return method_7909().method_7853(this); } // getUseAction
    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); } // getMaxUseTime
    /**
     * Calls the item directly, while the game first refuses adventure-mode placement that the
     * stack does not allow and counts a use statistic.
     */
    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); } // useOnBlock
    public float method_7924(class_2680 state) { return method_7909().method_7865(this, state); } // getMiningSpeedMultiplier
    public boolean method_7951(class_2680 state) { return method_7909().method_7856(state); } // isSuitableFor
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) { method_7909().method_7879(this, world, state, pos, miner); } // postMine

    public boolean method_7963() { return method_57826(class_9334.field_50072) && method_57826(class_9334.field_49629); } // isDamageable
    public boolean method_7986() { return method_7963() && method_7919() > 0; } // isDamaged
    public int method_7919() { return Math.max(0, method_57825(class_9334.field_49629, 0)); } // getDamage
    public void method_7974(int damage) { method_57379(class_9334.field_49629, Math.max(0, Math.min(damage, method_7936()))); } // setDamage
    public int method_7936() { return method_57825(class_9334.field_50072, 0); } // getMaxDamage
    /**
     * The full amount is added here, with no Unbreaking reduction and no durability criterion as
     * in the game.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, java.util.function.Consumer<class_1792> breakCallback) { // damage
        if (!method_7963() || amount <= 0 || player != null && player.method_7337()) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) { class_1792 broken = method_7909(); method_7934(1); breakCallback.accept(broken); }
    }
    /**
     * The break callback does nothing, so the entity gets none of the break animation or sound
     * that the game sends for the slot.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { // damage
        if (entity.method_37908() instanceof class_3218 world) method_7956(amount, world, entity instanceof class_3222 p ? p : null, broken -> { });
    }
    public void method_57354(class_1304 slot, java.util.function.BiConsumer<class_6880<class_1320>, class_1322> consumer) { // applyAttributeModifiers
        method_57825(class_9334.field_49636, class_9285.field_49326).method_57482(slot, consumer);
    }
    public class_9304 method_58657() { return method_57825(class_9334.field_49633, class_9304.field_49385); } // getEnchantments
    public boolean method_7942() { return !method_58657().method_57543(); } // hasEnchantments
    public void method_7978(class_6880<class_1887> enchantment, int level) { method_57379(class_9334.field_49633, method_58657().with(enchantment, level)); } // addEnchantment

    /**
     * The registries argument is ignored, and the NBT comes from converting the codec's JSON
     * output, where the game encodes with registry-aware NBT operations.
     */
    public class_2520 method_57358(class_7225.class_7874 registries) { // encode
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        return class_2487.read(com.mojang.serialization.JsonOps.INSTANCE, field_24671.encodeStart(com.mojang.serialization.JsonOps.INSTANCE, this).getOrThrow());
    }
    /**
     * Registries are ignored here as well, and the NBT is turned into JSON before the codec reads
     * it.
     */
    public static java.util.Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) { // fromNbt
        return field_24671.parse(com.mojang.serialization.JsonOps.INSTANCE, class_2487.write(com.mojang.serialization.JsonOps.INSTANCE, nbt)).result();
    }
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) { // fromNbtOrEmpty
        return nbt.method_33133() ? field_8037 : method_57360(registries, nbt).orElse(field_8037);
    }
    @Override public String toString() { return method_7947() + " " + method_7909(); }

    /** Component changes as {"id": value} ("!id": {} for a removed default), through each type's codec. */
    private static final class ChangesCodec implements com.mojang.serialization.Codec<java.util.Map<class_9331<?>, java.util.Optional<?>>> {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> com.mojang.serialization.DataResult<T> encode(java.util.Map<class_9331<?>, java.util.Optional<?>> changes, com.mojang.serialization.DynamicOps<T> ops, T prefix) {
            java.util.Map<T, T> out = new java.util.LinkedHashMap<>();
            changes.forEach((type, value) -> {
                class_2960 id = class_7923.field_49658.method_10221(type);
                com.mojang.serialization.Codec codec = type.method_57875();
                if (id == null || codec == null && value.isPresent()) return;
                out.put(ops.createString(value.isPresent() ? id.toString() : "!" + id), value.isPresent() ? (T) codec.encodeStart(ops, value.get()).getOrThrow() : ops.emptyMap());
            });
            return com.mojang.serialization.DataResult.success(ops.createMap(out));
        }
        @Override public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<java.util.Map<class_9331<?>, java.util.Optional<?>>, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                java.util.Map<class_9331<?>, java.util.Optional<?>> out = new java.util.LinkedHashMap<>();
                for (com.mojang.datafixers.util.Pair<T, T> e : (Iterable<com.mojang.datafixers.util.Pair<T, T>>) entries::iterator) {
                    String key = ops.getStringValue(e.getFirst()).getOrThrow();
                    boolean removed = key.startsWith("!");
                    class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_60654(removed ? key.substring(1) : key));
                    if (type == null) return com.mojang.serialization.DataResult.error(() -> "Unknown component " + key);
                    if (removed) { out.put(type, java.util.Optional.empty()); continue; }
                    if (type.method_57875() == null) continue;
                    var value = type.method_57875().parse(ops, e.getSecond());
                    if (value.error().isPresent()) return com.mojang.serialization.DataResult.error(() -> "Bad component " + key + ": " + value.error().get().message());
                    out.put(type, java.util.Optional.of(value.getOrThrow()));
                }
                return com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(out, ops.empty()));
            });
        }
    }
}
