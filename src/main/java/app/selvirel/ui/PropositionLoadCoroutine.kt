package app.selvirel.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.ScrollState

/**
 * Calls h on the holder with index 0 and returns its suspension result unchanged.
 */
class PropositionLoadCoroutine(private val stateHolder: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back to the top position.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> stateHolder.h(0, continuation) }
    }
}
