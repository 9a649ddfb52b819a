/*
 * Sends session telemetry to the SSO module's telemetry api under the SESSION subsystem. Plain
 * messages are logged as given, and errors are logged with a fixed description plus the exception.
 */
package app.bridge3

import ru.telvoro.session.TelemetryActions
import telemetry4.AuthTelemetrySubsystem

class SessionTelemetryActions : TelemetryActions {
    override fun logEvent(message: String) {
        SsoModuleMediator.telemetryApi().log(AuthTelemetrySubsystem.SESSION, message)
    }

    override fun reportError(e: Exception) {
        // The exception is passed as the throwable, so its own message stays apart from the fixed
        // text.
        SsoModuleMediator.telemetryApi()
            .logError(
                subsystem = AuthTelemetrySubsystem.SESSION,
                message = "SessionUpdater: Error while updating session",
                throwable = e
            )
    }
}
