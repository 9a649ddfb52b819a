/*
 * Forwards each non-fatal exception reported through the NonFatalLogger interface to Crashlytics
 * as a recorded exception, without changing or filtering it.
 */
package app.logging6

import ru.telvoro.valnovia.infrastructure.nonfatal.ValnoViaNonFatalException
import ru.telvoro.valnovia.infrastructure.nonfatal.NonFatalLogger
import ru.telvoro.core.infrastructure.Crashlytics

internal class CrashlyticsNonFatalLogger(
    private val crashlytics: Crashlytics
) : NonFatalLogger {

    override fun logNonFatal(exception: ValnoViaNonFatalException) {
        crashlytics.recordException(exception)
    }
}
