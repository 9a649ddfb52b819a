/*
 * Turns each authentication event collected from a flow into an Amplitude event, and every event
 * carries auth_version 1 and, except logout, the lowercased auth type name. A successful sign-in
 * can also start a background fetch of coordinates when location is enabled. Failure and
 * token-expiry events send the error details and pass any attached exception to Crashlytics.
 * Logout sends a fixed click event tagged with the pin screen.
 */
package app.auth.analytics

import app.error2.RmExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.authentication.AuthEvent

class AuthEventTracker(private val deps: AuthDependencies) : FlowCollector<AuthEvent> {
    override suspend fun emit(value: AuthEvent) {
        val authVersion = 1
        val crashlytics = deps.crashlytics
        val amplitude = deps.amplitude
        // The when has a branch for each AuthEvent case it handles; a type name such as PIN is
        // sent as pin.
        when (value) {
            is AuthEvent.Success -> {
                amplitude.sendEvent(
                    "ro_sign_in_completed",
                    mapOf(
                        "auth_version" to authVersion,
                        "auth_type" to value.type.name.lowercase()
                    )
                )
                if (deps.location.isLocationEnabled()) {
                    // emit does not wait for the coordinate lookup, and the SupervisorJob in
                    // deps.scope keeps a failed lookup from cancelling other jobs in that scope.
                    deps.scope.launch(RmExceptionHandler {}) {
                        deps.location.acquireGeoCoordinatesSimplified()
                    }
                }
            }
            is AuthEvent.Fail -> {
                amplitude.sendEvent(
                    "ro_auth_error",
                    mapOf(
                        "auth_version" to authVersion,
                        "auth_type" to value.type.name.lowercase(),
                        "error_body" to value.error,
                        "http_code" to value.code
                    )
                )
                // The exception is optional, so only a non-null one is recorded.
                value.exception?.also(crashlytics::recordException)
            }
            is AuthEvent.TokenExpired -> {
                amplitude.sendEvent(
                    "ro_auth_error_token_expired",
                    mapOf(
                        "auth_version" to authVersion,
                        "auth_type" to value.type.name.lowercase(),
                        "error_body" to value.error
                    )
                )
                value.exception?.also(crashlytics::recordException)
            }
            AuthEvent.Logout -> {
                amplitude.sendEvent("ro_auth_logout_click", mapOf("screen" to "pin"))
            }
        }
    }
}
