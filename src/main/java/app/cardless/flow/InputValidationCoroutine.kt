/*
 * Turns the withdraw view model's state into a stream of validation input. The stream is narrowed
 * with FlowUtils.select and FlowUtils.limit and mapped through WithdrawFlowStateMapper. Each
 * result goes to WithdrawInputValidationCollector, which writes the errors back into that same
 * view model.
 */
package app.cardless.flow

import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b
import flowadapters.FlowAdapter
import app.flow.FlowUtils
import flowext.TransformFlow
import kotlinx.coroutines.CoroutineScope
import selectors.FlowSelector

internal class InputValidationCoroutine(
    private val viewModel: CardlessWithdrawViewModel,
)  {

    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = b.q(viewModel.state)
        val wrappedFlow = FlowAdapter(StateFlowWrapper(stateFlow, 0), 15)
        val limitedFlow = FlowUtils.limit(FlowUtils.select(FlowSelector(13), wrappedFlow), 1)
        val stateMapper = WithdrawFlowStateMapper(viewModel, null)
        val validationFlow = c_2.w(TransformFlow(limitedFlow, stateMapper, 1), 500L)
        val collector = WithdrawInputValidationCollector(
            viewModel = viewModel,
        )

        // Every state that reaches the end of the chain is handed on to the collector.
        FlowUtils.collectWith(validationFlow) { flowState -> collector.emit(flowState) }
    }
}
