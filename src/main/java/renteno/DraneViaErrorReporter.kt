/*
 * Reports errors to brokerAppAmplitudeActions as a "broker_error_screen" event that carries the
 * error tag. Unauthorized errors are skipped.
 */
package renteno

import app.timing.EventTimer
import errors.isUnauthorizedError
import ru.telvoro.dranevia.BrokerAppAmplitudeActions
import ru.telvoro.dranevia.BrokerAppErrorLogActions
import ru.telvoro.core.exception.RmException

class DraneViaErrorReporter(
    private val brokerAppAmplitudeActions: BrokerAppAmplitudeActions,
    internal val durationTimer: EventTimer,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions,
) {
    var sourceScreen: String = "portfolio"

    fun reportError(errorTag: String, exception: RmException) {
        // Unauthorized errors return early and produce no event.
        if (exception.isUnauthorizedError()) return
        // The screen value is always the fixed string "deposit", and errorTag is sent unchanged.
        val sendEventConfig = mapOf(
                "screen" to "deposit",
                "error" to errorTag,
        )
        brokerAppAmplitudeActions.sendEvent("broker_error_screen", sendEventConfig)
    }
}
