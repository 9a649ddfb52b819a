/*
 * Turns a Compose Boolean state into a flow and hands each collected value to onValueChanged.
 */
package app.insurance.ui2

import androidx.compose.runtime.State
import app.flow.FlowUtils
import app.flows2.WhoCallsSdkFacade
import authentication.ui.BooleanEventLambda
import text.selection.BankContinuationRoot

class StateFlowCollector(
    private val inputState: State<Boolean>,
    private val onValueChanged: (Boolean) -> Unit
) {
    /**
     * Suspend function, so it must run in a coroutine, as TermSlider does inside LaunchedEffect.
     */
    suspend fun collectFlow() {
        FlowUtils.collectWith(
            FlowUtils.transformFlow(WhoCallsSdkFacade.flowFrom(BankContinuationRoot(inputState, 15))),
            BooleanEventLambda(3, null, onValueChanged)
        )
    }
}
