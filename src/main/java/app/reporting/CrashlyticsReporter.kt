/*
 * Forwards the app's Crashlytics calls to Firebase Crashlytics, wrapping exceptions with
 * CrashlyticsException.wrap before recording them and storing strings as custom keys.
 */
package app.reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.telvoro.core.exception.CrashlyticsException
import ru.telvoro.core.infrastructure.Crashlytics

class CrashlyticsReporter : Crashlytics {
    override fun recordException(e: Throwable) {
        val newException = CrashlyticsException.wrap(e)
        FirebaseCrashlytics.getInstance().recordException(newException)
    }

    override fun log(s: String) {
        // Each call overwrites the single "aid" custom key instead of adding a log line.
        FirebaseCrashlytics.getInstance().setCustomKey("aid", s ?: "")
    }

    override fun setUserId(deviceId: String) {
        FirebaseCrashlytics.getInstance().setUserId(deviceId)
        // The device id is stored both as the user id and as a custom key.
        FirebaseCrashlytics.getInstance().setCustomKey("deviceId", deviceId)
    }
}
