/*
 * Maps clicks on the quote details screen to QuoteDetailsEvent actions performed on the fragment's
 * view model, with mode choosing the event.
 */
package quotedetails.listeners

import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment

/** Forwards the click selected by [mode] to the quote details view model. */
class QuoteDetailsClickListener(
    private val fragment: QuoteDetailsFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        // Modes 0, 1, 3, 4 and any value above 6 ignore item; modes 2 and 5 require a non-null
        // Int, and mode 6 accepts a RestrictionInfo or null.
        when (mode) {
            0 -> fragment.viewModel.perform(QuoteDetailsEvent.ToggleFavorite)
            1 -> fragment.viewModel.perform(QuoteDetailsEvent.BackClick)
            2 -> fragment.viewModel.perform(QuoteDetailsEvent.AlternativeMarketAssetsClick(item as Int))
            3 -> fragment.viewModel.perform(QuoteDetailsEvent.SellClick)
            4 -> fragment.viewModel.perform(QuoteDetailsEvent.BuyClick)
            // The Int is wrapped unchanged as the tab value.
            5 -> fragment.viewModel.perform(QuoteDetailsEvent.OnTabClick(item as Int))
            6 -> fragment.viewModel.perform(QuoteDetailsEvent.RestrictionButtonClick(item as RestrictionInfo?))
            else -> fragment.viewModel.perform(QuoteDetailsEvent.ClickOnActiveOrders)
        }
    }
}
