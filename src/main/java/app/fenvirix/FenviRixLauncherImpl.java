package app.fenvirix;

import ru.telvoro.fenvirix.data.network.launcher.FenviRixLauncher;

/**
 * Declares no members, so every FenviRixLauncher method must have a default body.
 */
public final class FenviRixLauncherImpl implements FenviRixLauncher {

}
