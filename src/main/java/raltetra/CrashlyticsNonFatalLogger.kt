/*
 * Adapts the SSO NonFatalLogger to Crashlytics by passing each logged exception to
 * recordException.
 */
package raltetra

import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException

class CrashlyticsNonFatalLogger(val crashlytics: Crashlytics) : NonFatalLogger {

    override fun log(exception: SsoNonFatalException) {
        crashlytics.recordException(exception)
    }
}
