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
    /** Surefire opens a second session in the same JVM to rerun failed tests; the mod is already up. */
    private static boolean started;

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        if (started) {
            return;
        }
        started = true;
        Launcher.Mod mod = Launcher.start();
        Launcher.runMain(mod);
        Launcher.runClient(mod);
        SinglePlayer.loadClientResources();
        Launcher.startServer();
    }
}
