package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

/** Stand-in for Fabric API's KeyBindingHelper: collects the mod's key bindings for the options screen. */
public final class KeyBindingHelper {
	private static final List<class_304> KEY_BINDINGS = new ArrayList<>();

	private KeyBindingHelper() {
	}

	public static class_304 registerKeyBinding(class_304 keyBinding) {
		if (KEY_BINDINGS.contains(keyBinding)) throw new IllegalArgumentException("Key binding is already registered: " + keyBinding);
		KEY_BINDINGS.add(keyBinding);
		return keyBinding;
	}

	/** The registered key bindings, in registration order (read by the host's game options). */
	public static List<class_304> keyBindings() {
		return KEY_BINDINGS;
	}
}
