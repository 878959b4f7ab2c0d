package net.priledor.luminamod;

import net.fabricmc.loader.standin.Launcher;
import net.fabricmc.loader.standin.SinglePlayer;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod once per test run the way the start command does (mixins applied, main and client
 * entrypoints, the server with one operator player), before any test class touches a game class.
 */
public final class ModSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Launcher.Mod mod = Launcher.start();
        Launcher.runMain(mod);
        Launcher.runClient(mod);
        SinglePlayer.loadClientResources();
        Launcher.startServer();
    }
}
