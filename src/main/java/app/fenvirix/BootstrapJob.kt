package app.fenvirix

import app.address.StateMachineLambda
import app.bridge3.FenviRixLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BootstrapJob(
    private val syncService: FenviRixLambda,
) {
    // Runs the block on the IO dispatcher and returns its result.
    suspend fun execute(): Any? {
        // The cast gives withContext the suspend CoroutineScope block it expects; the caller
        // suspends until the block finishes on IO.
        val lambda = StateMachineLambda(syncService, null, 27)
        return withContext(Dispatchers.IO, lambda as suspend CoroutineScope.() -> Any?)
    }
}
