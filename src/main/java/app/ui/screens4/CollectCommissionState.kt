/*
 * Reads the balance source through a scroll state reader built with argument 9, turns it into a
 * flow, and collects every emitted value into the given state through a collector built with
 * argument 4.
 */
package app.ui.screens4

import androidx.compose.runtime.MutableState
import app.ui.compose.StateCollector
import flows.wrapInFlow
import kotlinx.coroutines.CoroutineScope
import readers.ScrollStateReader
import app.ui.dispatch3.BalanceSource

internal class CollectCommissionState(
    private val scrollState: BalanceSource,
    private val state: MutableState<*>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        wrapInFlow(ScrollStateReader(scrollState, 9))
            .collect(StateCollector(state, 4))
    }
}
