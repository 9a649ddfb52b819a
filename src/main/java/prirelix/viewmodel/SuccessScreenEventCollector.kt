/*
 * Turns the two success screen button clicks into analytics click events.
 */
package prirelix.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

/** Reports success screen button clicks to analytics. */
class SuccessScreenEventCollector(
    private val viewModel: PremiumGhostOfferViewModel
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        val analytics = viewModel.analytics
        // Compared by equality; any other event value is ignored and sends nothing.
        if (value == SuccessScreenEvent.FirstButtonClick) {
            analytics.sendClickEvent("to_home_screen")
        } else if (value == SuccessScreenEvent.SecondButtonClick) {
            analytics.sendClickEvent("order_premium_card")
        }
    }
}
