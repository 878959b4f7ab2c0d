package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.BiConsumer;
import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's GameRuleFactory: rule types for GameRuleRegistry. */
public final class GameRuleFactory {
	private GameRuleFactory() {
	}

	public static class_1928.class_4314<class_1928.class_4310> createBooleanRule(boolean defaultValue,
			BiConsumer<MinecraftServer, class_1928.class_4310> changedCallback) {
		return class_1928.class_4310.method_20760(defaultValue, changedCallback);
	}
}
