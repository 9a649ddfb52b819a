/*
 * Converts a value from a main info delegate into a QuoteDetailsMainEvent by casting it to the
 * type that mode expects, then performs the result on the fragment's view model.
 */
package quotedetails.listeners

import app.dalrarel.items.SecurityDetailDescriptionData
import app.chart.gesture.ChartInteraction
import app.chart3.ChartCandle
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment

/** Turns the value selected by [mode] into a main info event for the view model. */
class MainInfoEventListener(
    private val fragment: QuoteDetailsMainInfoTabFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // A value of the wrong type for the mode throws ClassCastException; every mode above 6
        // produces a chart interaction event.
        when (mode) {
            // Modes 0 and 3 expect an already built event and pass it through unchanged.
            0 -> fragment.viewModel.perform(event as QuoteDetailsMainEvent)
            1 -> fragment.viewModel.perform(
                QuoteDetailsMainEvent.DetailsInfoHintClick(event as SecurityDetailDescriptionData)
            )
            2 -> fragment.viewModel.perform(QuoteDetailsMainEvent.UpdateChartInterval(event as BrokerChartInterval))
            3 -> fragment.viewModel.perform(event as QuoteDetailsMainEvent)
            4 -> fragment.viewModel.perform(QuoteDetailsMainEvent.ChangeChartTypeClick(event as ChartType))
            5 -> fragment.viewModel.perform(QuoteDetailsMainEvent.ScrollToEndChart(event as ChartCandle))
            // Mode 6 is the only mode whose cast accepts a null value.
            6 -> fragment.viewModel.perform(QuoteDetailsMainEvent.OnChartElementSelected(event as ChartCandle?))
            else -> fragment.viewModel.perform(QuoteDetailsMainEvent.OnChartInteraction(event as ChartInteraction))
        }
    }
}
