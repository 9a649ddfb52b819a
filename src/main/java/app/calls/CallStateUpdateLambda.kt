/*
 * Reacts to a call-state change after asking the interactor to observe call info. It either
 * refreshes the overlay for an unanswered call with no contact info, or destroys the overlay on
 * the main thread and clears the controller's current call.
 */
package app.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.phonecallsdetector.domain.entity.CallState

class CallStateUpdateLambda(
    val controller: PhoneCallsDetectorManagerImpl,
    val callState: CallState,
) {

    suspend fun invoke(scope: CoroutineScope) {
        controller.saveCallInfoInteractor.value.observeCallInfo()
        val skipReason = callState.call
        // Only a call whose hasAnswered is exactly false, and whose current call has no
        // contactInfo, takes the early path. A null current call also matches, and then nothing is
        // updated.
        if (skipReason != null && skipReason.hasAnswered == false) {
            val call = controller.currentCall
            if (call?.contactInfo == null) {
                val call2 = controller.currentCall
                if (call2 != null) {
                    // Only the last field is replaced; the others keep their current values
                    val call = call2.copy(
                        call2.component1(),
                        call2.component2(),
                        call2.component3(),
                        call2.component4(),
                        call2.component5(),
                        call2.component6(),
                        call2.component7(),
                        false,
                    )
                    controller.overlay.update(call)
                }
                // Returning here leaves currentCall set, unlike the path below, which nulls it
                // after the overlay is destroyed.
                return
            }
        }
        withContext(Dispatchers.Main) {
            DatabaseDeleteLambda(0, controller).invoke(this)
        }
        controller.currentCall = null
    }
}
