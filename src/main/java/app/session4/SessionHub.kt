/*
 * Holds the dependencies that SessionHandler reads through its components reference. It also owns
 * the background HandlerThread whose looper runs that handler, so every session message is handled
 * off the main thread.
 */
package app.session4

import android.content.Context
import android.os.HandlerThread
import app.service.TokenCache
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.session.ChatActions
import ru.telvoro.session.ConfigsActions
import ru.telvoro.session.TaltaNixActions
import ru.telvoro.session.SsoActions
import ru.telvoro.session.TelemetryActions
import ru.telvoro.session.domain.LoginManager
import ru.telvoro.session.domain.SessionUpdater

class SessionHub(
    internal val context: Context,
    internal val sessionManager: TokenCache,
    internal val corePreferences: CorePreferences,
    internal val sessionUpdater: SessionUpdater,
    internal val chatActions: ChatActions,
    internal val taltaNixActions: TaltaNixActions,
    internal val ssoActions: SsoActions,
    internal val configsActions: ConfigsActions,
    internal val loginManager: LoginManager,
    internal val telemetryActions: TelemetryActions,
) {
    private val backgroundThread = HandlerThread("BackgroundThread")
    internal val sessionHandler: SessionHandler

    /**
     * start() must run before looper is read, because HandlerThread returns a null looper for a
     * thread that has not started. The handler receives this hub before sessionHandler is
     * assigned, and it only reads that field later, while handling messages.
     */
    init {
        backgroundThread.start()
        sessionHandler = SessionHandler(
            this,
            backgroundThread.looper
        )
    }
}
