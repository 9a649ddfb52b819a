/*
 * Tears down the call overlay once an ended call is known to have been answered; a call whose
 * hasAnswered is false or null leaves it up.
 */
package app.calls

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.phonecallsdetector.domain.entity.CallState

class CallAnsweredCleanupLambda(
    val endedState: CallState.Ended,
    val controller: PhoneCallsDetectorManagerImpl,
) {

    suspend fun invoke(scope: CoroutineScope) {
        if (endedState.call.hasAnswered == true) {
            controller.overlay.destroy()
        }
    }
}
