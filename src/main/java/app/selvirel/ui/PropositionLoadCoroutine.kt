package app.selvirel.ui

import app.compose6.p2_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls h on the holder with index 0 and returns its suspension result unchanged.
 */
class PropositionLoadCoroutine(private val stateHolder: p2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back to the top position.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> stateHolder.h(0, continuation) }
    }
}
