package net.fabricmc.fabric.api.gametest.v1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import net.minecraft.class_4516;

/** Stand-in for Fabric API's FabricGameTest: the interface of game test classes, and how their methods are run. */
public interface FabricGameTest {
	String EMPTY_STRUCTURE = "fabric-gametest-api-v1:empty";

	default void invokeTestMethod(class_4516 context, Method method) {
		try {
			method.setAccessible(true);
			method.invoke(this, context);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Failed to invoke test method " + method.getName(), e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException runtime) throw runtime;
			if (e.getCause() instanceof Error error) throw error;
			throw new RuntimeException(e.getCause());
		}
	}
}
