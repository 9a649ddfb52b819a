/*
 * Builds the main info tab's composite adapter in mode 0 and acts as a no-argument click callback
 * in other modes. The adapter it builds passes mode 1, 2 and 3 instances of this class to its own
 * delegates, so the same class supplies both the adapter and several of its handlers.
 */
package quotedetails.listeners

import app.valvovik.ui.ComposeContentDispatcher
import app.dalrarel.chart.ChartItemDelegate
import app.dalrarel.chart.ElementInfoDelegate
import app.dalrarel.chart.IntervalsDelegate
import elrarix.delegates.LoadingItemDelegate
import elrarix.delegates.PriceDelegate
import elrarix.delegates.CalroRiaDelegate
import dalrarel.items.DisclaimerItemDelegate
import dalrarel.items.ExpandableItemDelegate
import dalrarel.items.GroupTitleItemDelegate
import dalrarel.items.SecurityDetailItemDelegate
import dalrarel.items.TrafficLightItemDelegate
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ui.spacing.VerticalSpaceDelegate

/** Mode 0 builds the main info adapter, other modes forward a click event. */
@Suppress("UNCHECKED_CAST")
class MainInfoAdapterFactory(
    private val fragment: QuoteDetailsMainInfoTabFragment,
    private val mode: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            // Chart callbacks use MainInfoEventListener modes 2, 4, 5, 6 and 7, which produce
            // interval, chart type, scroll-to-end, selected element and interaction events; the
            // interval delegate also gets mode 3 of this class for full-screen chart clicks.
            0 -> return CompositeAdapter(
                ChartItemDelegate(
                    MainInfoEventListener(fragment, 2),
                    MainInfoEventListener(fragment, 4),
                    MainInfoEventListener(fragment, 5),
                    MainInfoEventListener(fragment, 6),
                    ComposeContentDispatcher(fragment, 18),
                    MainInfoEventListener(fragment, 7),
                ),
                ElementInfoDelegate(),
                IntervalsDelegate(
                    { fragment.viewModel.perform(QuoteDetailsMainEvent.UpdateChartInterval(it)) },
                    MainInfoAdapterFactory(fragment, 3) as () -> Unit
                ),
                LoadingItemDelegate(),
                GroupTitleItemDelegate(MainInfoEventListener(fragment, 0)),
                PriceDelegate(),
                VerticalSpaceDelegate(),
                ExpandableItemDelegate(MainInfoAdapterFactory(fragment, 1)),
                SecurityDetailItemDelegate(MainInfoEventListener(fragment, 1)),
                CalroRiaDelegate(MainInfoEventListener(fragment, 3), fragment.messagesActions::bindMessage),
                TrafficLightItemDelegate(MainInfoAdapterFactory(fragment, 2)),
                DisclaimerItemDelegate(fragment.messagesActions)
            )
            // Mode 1 is wired to the expandable item and mode 2 to the traffic light item; mode 3
            // and any other value open the full-screen chart.
            1 -> fragment.viewModel.perform(QuoteDetailsMainEvent.ExpandDetailsClick)
            2 -> fragment.viewModel.perform(QuoteDetailsMainEvent.BondRatingInfoHintClick)
            else -> fragment.viewModel.perform(QuoteDetailsMainEvent.FullScreenChartClick)
        }
        // Mode 0 has already returned the adapter, so only the click modes reach this Unit result.
        return Unit
    }
}
