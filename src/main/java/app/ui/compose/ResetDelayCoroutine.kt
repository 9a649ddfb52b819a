/*
 * Runs one suspend action chosen by mode. Mode 0 collects wrapInFlow into a StateCollector on
 * state. Mode 1 sets state to false and calls onFinished after suspendFor(5000L). Any other mode
 * calls onFinished after awaitNextTurn, but only if state then holds
 * MainBalanceWidgetState.Content.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import flows.wrapInFlow
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import scheduling.awaitNextTurn
import timing.suspendFor

class ResetDelayCoroutine(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                wrapInFlow(ActionLambda(onFinished, 1)).collect(StateCollector(state, 0))
            }
            1 -> {
                suspendFor(5000L)
                state.value = false
                onFinished()
            }
            else -> {
                awaitNextTurn()
                if (state.value is MainBalanceWidgetState.Content) {
                    onFinished()
                }
            }
        }
    }
}
