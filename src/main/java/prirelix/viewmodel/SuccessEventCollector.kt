package prirelix.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/**
 * Handles [SuccessScreenEvent] emitted by the success screen:
 * - FirstButtonClick → tracks "to_home_screen" button click
 * - SecondButtonClick → tracks "order_premium_card" button click
 */
internal class SuccessEventCollector(
    private val viewModel: PrireLixViewModel,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        // Only the two button clicks are tracked. Any other event is ignored, so new event types
        // report nothing until they get a branch here.
        when (value) {
            SuccessScreenEvent.FirstButtonClick ->
                viewModel.analyticsHandler.trackButtonClicked("to_home_screen")

            SuccessScreenEvent.SecondButtonClick ->
                viewModel.analyticsHandler.trackButtonClicked("order_premium_card")

            else -> Unit
        }
    }
}
