/*
 * Reports whether the application context is available, and records a non-fatal exception with the
 * crash reporter when it is missing.
 */
package app.phonecalls2

import android.content.Context
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.phonecallsdetector.infrastructure.utils.ApplicationContextExistsChecker

class PhoneCallsContextChecker(
    private val context: Context,
    private val crashlytics: Crashlytics
) : ApplicationContextExistsChecker {
    override val isApplicationContextExists: Boolean
        get() {
            if (context.applicationContext == null) {
                crashlytics.recordException(IllegalStateException("PhoneCallsDetector_Exception: applicationContext must not be null"))
                return false
            }
            return true
        }
}
