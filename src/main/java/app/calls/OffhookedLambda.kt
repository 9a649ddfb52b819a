/*
 * When a call goes off-hook, saves call info for its phone number first, then on the main thread
 * tells the overlay through DatabaseDeleteLambda task 1 that the call went off-hook.
 */
package app.calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.phonecallsdetector.domain.entity.CallState

class OffhookedLambda(val controller: PhoneCallsDetectorManagerImpl, val offhookedState: CallState.Offhooked) {
    suspend fun invoke(scope: CoroutineScope) {
        controller.saveCallInfoInteractor.value.saveCallInfoForNumber(this@OffhookedLambda.offhookedState.call.phoneNumber)
        withContext(Dispatchers.Main) { DatabaseDeleteLambda(1, this@OffhookedLambda.controller).invoke(this) }
    }
}
