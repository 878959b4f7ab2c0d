package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Stand-in for Fabric API's PlayerLookup. Every player of the world sees every loaded position here. */
public final class PlayerLookup {
	private PlayerLookup() {
	}

	public static Collection<class_3222> tracking(class_3218 world, class_2338 pos) {
		List<class_3222> players = new ArrayList<>();
		for (Object player : world.method_18456()) players.add((class_3222) player);
		return players;
	}
}
