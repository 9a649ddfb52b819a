/*
 * Defines the closed set of view events for the quote details main tab, each a CoreViewEvent.
 * Events with no payload are data objects, each a single instance. Events that carry a chart type,
 * interval, candles, gesture or description data are plain classes. Because the hierarchy is
 * sealed, an exhaustive when over it must cover every subtype.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import app.dalrarel.items.SecurityDetailDescriptionData
import app.chart.gesture.ChartGesture
import app.chart3.ChartCandle
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuoteDetailsMainEvent : CoreViewEvent {
    data object Refresh : QuoteDetailsMainEvent()
    data object ScreenShow : QuoteDetailsMainEvent()
    data object ScreenHidden : QuoteDetailsMainEvent()
    /**
     * A plain class, not a data class, so two events with the same chartType are not equal.
     */
    class ChangeChartTypeClick(val chartType: ChartType) : QuoteDetailsMainEvent()
    class UpdateChartInterval(val selectedInterval: BrokerChartInterval) : QuoteDetailsMainEvent()
    data object OTCInfoBannerClick : QuoteDetailsMainEvent()
    class DetailsInfoHintClick(val data: SecurityDetailDescriptionData) : QuoteDetailsMainEvent()
    data object ExpandDetailsClick : QuoteDetailsMainEvent()
    data object BondRatingInfoHintClick : QuoteDetailsMainEvent()
    data object ShowAveragePriceInfo : QuoteDetailsMainEvent()
    data object OTCDepthOfMarketTitleClick : QuoteDetailsMainEvent()
    /**
     * Both candles are nullable, so handlers must cope with either or both being absent.
     */
    class OnChartTwoElementsSelected(
        val firstElement: ChartCandle?,
        val secondElement: ChartCandle?
    ) : QuoteDetailsMainEvent()
    class OnChartElementSelected(val chartElement: ChartCandle?) : QuoteDetailsMainEvent()
    data object FullScreenChartClick : QuoteDetailsMainEvent()
    data object ProfitabilityCalculatorClick : QuoteDetailsMainEvent()
    class OnChartInteraction(val gesture: ChartGesture) : QuoteDetailsMainEvent()
    /**
     * Unlike the selection events, this candle is non-null.
     */
    class ScrollToEndChart(val lastElement: ChartCandle) : QuoteDetailsMainEvent()
}
