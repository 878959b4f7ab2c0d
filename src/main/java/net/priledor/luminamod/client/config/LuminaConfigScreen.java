package net.priledor.luminamod.client.config;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.priledor.luminamod.config.LuminaConfig;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.config.Playstyle;
import net.priledor.luminamod.config.RuleGroup;
import net.priledor.luminamod.config.SetRulePayload;

/**
 * The in-game config screen, built on Cloth Config. Categories are created fresh
 * on every open.
 *
 * <p>Scope follows where the screen is opened:</p>
 * <ul>
 *   <li><b>Outside a world</b> — the toggles edit the local defaults, saved to
 *       the config file.</li>
 *   <li><b>In a world</b> — the toggles show the rules currently in force; a
 *       player with permission level 2 sends changes to the server as requests,
 *       and nothing is sent when the server can't receive them.</li>
 * </ul>
 */
public final class LuminaConfigScreen {

	private LuminaConfigScreen() {
	}

	public static class_437 create(class_437 parent) {
		class_310 client = class_310.method_1551();
		// The client world decides the scope: null means the main menu, where only local defaults
		// are edited.
		boolean inWorld = client.field_1687 != null;
		/* In a world, changing rules needs permission level 2. */
		boolean mayChange = !inWorld || (client.field_1724 != null && client.field_1724.method_5687(2));

		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43471("luminamod.config.title"));

		ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43471("luminamod.config.category"));
		ConfigEntryBuilder entries = builder.entryBuilder();

		category.addEntry(entries.startTextDescription(scopeNote(inWorld, mayChange)).build());

		/* Filled by the entries' save consumers, read once at save time. */
		Map<LuminaRules, Boolean> wanted = new EnumMap<>(LuminaRules.class);
		// One-element arrays let the save consumers write values the saving runnable reads later.
		Preset[] preset = {Preset.KEEP};

		if (mayChange) {
			category.addEntry(entries.startEnumSelector(
							class_2561.method_43471("luminamod.config.preset"), Preset.class, Preset.KEEP)
					.setDefaultValue(Preset.KEEP)
					.setEnumNameProvider(p -> class_2561.method_43471("luminamod.config.preset." + ((Preset) p).key()))
					.setTooltip(class_2561.method_43471("luminamod.config.preset.tooltip"))
					.setSaveConsumer(p -> preset[0] = p)
					.build());
		}

		/* In a world: ask the server to adopt the locally preferred rules. */
		boolean[] applyDefaults = {false};

		if (inWorld && mayChange) {
			category.addEntry(entries.startBooleanToggle(class_2561.method_43471("luminamod.config.apply_defaults"), false)
					.setDefaultValue(false)
					.setTooltip(class_2561.method_43471("luminamod.config.apply_defaults.tooltip"))
					.setSaveConsumer(v -> applyDefaults[0] = v)
					.build());
		}

		/* One collapsed subcategory per rule group. */
		for (RuleGroup group : RuleGroup.values()) {
			List<AbstractConfigListEntry> rows = new ArrayList<>();
			for (LuminaRules rule : group.rules()) {
				/* In a world, the toggle shows the value currently in force; outside, the stored preference. */
				boolean current = inWorld ? rule.onClient() : LuminaConfig.preferred(rule);
				// Fixed when the screen opens; changes in force afterwards don't unlock rows.
				boolean editable = mayChange && requirementMet(rule, inWorld);
				// Reset returns a row to the rule's built-in default, not the stored preference.
				rows.add(entries.startBooleanToggle(class_2561.method_43471("luminamod.config.rule." + rule.ruleName()), current)
						.setDefaultValue(rule.defaultOn())
						.setTooltip(class_2561.method_43471("luminamod.config.rule." + rule.ruleName() + ".tooltip"))
						.setRequirement(() -> editable)
						.setSaveConsumer(v -> wanted.put(rule, v))
						.build());
			}
			category.addEntry(entries.startSubCategory(class_2561.method_43471("luminamod.config.group." + group.key()), rows)
					.setExpanded(false)
					.build());
		}

		// Reads the arrays when the runnable runs, not at build time.
		builder.setSavingRunnable(() -> save(inWorld, wanted, applyDefaults[0], preset[0].playstyle()));
		return builder.build();
	}

	/** KEEP (no playstyle) leaves the single rules as they are. */
	public enum Preset {
		/**
		 * KEEP carries null, which save treats as "no preset".
		 */
		KEEP(null), LUMINA(Playstyle.LUMINA), NORMAL(Playstyle.NORMAL);

		private final Playstyle playstyle;

		Preset(Playstyle playstyle) {
			this.playstyle = playstyle;
		}

		public Playstyle playstyle() {
			return playstyle;
		}

		/** Lang key stem. */
		public String key() {
			return playstyle == null ? "keep" : playstyle.key();
		}
	}

	private static class_2561 scopeNote(boolean inWorld, boolean mayChange) {
		if (!inWorld) {
			return class_2561.method_43471("luminamod.config.scope.defaults").method_27692(class_124.field_1080);
		}

		if (!mayChange) {
			return class_2561.method_43471("luminamod.config.scope.no_permission").method_27692(class_124.field_1061);
		}

		return class_2561.method_43471("luminamod.config.scope.world").method_27692(class_124.field_1080);
	}

	/** In a world, a rule with a requirement stays locked unless it or the rule it requires is already on. */
	private static boolean requirementMet(LuminaRules rule, boolean inWorld) {
		// A rule that is already on stays editable so it can be switched off.
		return !inWorld || rule.onClient() || rule.requires() == null || rule.requires().onClient();
	}

	/** Commits the toggles: the config file outside a world, the server as a request in a world. */
	private static void save(boolean inWorld, Map<LuminaRules, Boolean> wanted, boolean applyDefaults, Playstyle preset) {
		// Outside a world a chosen preset overrides every single toggle.
		if (!inWorld) {
			if (preset != null) {
				for (LuminaRules rule : LuminaRules.values()) {
					LuminaConfig.set(rule, preset.wants(rule));
				}
			} else {
				wanted.forEach(LuminaConfig::set);
			}
			LuminaConfig.save();
			return;
		}

		/* The server can't receive the payload, so there is no one to ask. */
		if (!ClientPlayNetworking.canSend(SetRulePayload.ID)) {
			// Nothing is saved locally either; the edits are simply dropped.
			return;
		}

		// In a world, precedence is preset, then apply-defaults, then the single toggles.
		if (preset != null) {
			request(preset::wants);
			return;
		}

		if (applyDefaults) {
			request(LuminaConfig::preferred);
			return;
		}

		wanted.forEach((rule, value) -> {
			// Only toggles that differ from the value in force are sent. The ordinal identifies
			// the rule, so the enum order must match the server's.
			if (rule.onClient() != value) {
				ClientPlayNetworking.send(new SetRulePayload(rule.ordinal(), value));
			}
		});
	}

	/** Asks the server for every rule whose current value differs from {@code wanted}. */
	private static void request(Predicate<LuminaRules> wanted) {
		// Covers every rule, not only those in the visible groups.
		for (LuminaRules rule : LuminaRules.values()) {
			boolean value = wanted.test(rule);

			if (rule.onClient() != value) {
				ClientPlayNetworking.send(new SetRulePayload(rule.ordinal(), value));
			}
		}
	}
}
