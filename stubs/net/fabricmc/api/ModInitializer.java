/** Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint, called once at start on both sides. */
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
