package app.fenvirix;

import ru.telvoro.fenvirix.data.network.launcher.FenviRixProcurationLauncher;

/**
 * Declares no members, so every FenviRixProcurationLauncher method must have a default body.
 */
public final class FenviRixProcurationLauncherImpl implements FenviRixProcurationLauncher {

}
