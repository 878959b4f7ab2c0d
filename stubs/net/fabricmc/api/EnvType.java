/** Stand-in for Fabric Loader's EnvType: the physical side a game runs as. */
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
