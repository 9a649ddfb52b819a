/*
 * Handles an ended call by first asking the save-call-info interactor to observe call info, then
 * switching to the main thread to destroy the overlay if the call was answered.
 */
package app.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.phonecallsdetector.domain.entity.CallState

class CallEndedSaveLambda(val endedState: CallState.Ended, val controller: PhoneCallsDetectorManagerImpl) {
    suspend fun invoke(scope: CoroutineScope) {
        controller.saveCallInfoInteractor.value.observeCallInfo()
        withContext(Dispatchers.Main) { CallAnsweredCleanupLambda(this@CallEndedSaveLambda.endedState, this@CallEndedSaveLambda.controller).invoke(this) }
    }
}
