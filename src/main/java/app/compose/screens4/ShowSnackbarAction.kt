/*
 * Suspends while it submits the stored message to the host gate with a short snackbar duration,
 * once per invocation.
 */
package app.compose.screens4

import app.compose7.RequestGate
import app.compose7.SnackbarDuration

class ShowSnackbarAction(
    host: RequestGate,
    message: String,
    variant: Int
) {
    val _v = variant
    val _host = host
    val _msg = message
    suspend operator fun invoke() {
        _host.submit(_msg, SnackbarDuration.Short)
    }
}
