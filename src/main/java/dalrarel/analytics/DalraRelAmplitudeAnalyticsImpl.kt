/*
 * Turns trade-screen interactions into Amplitude events, passing an event name and a parameter map
 * to BrokerAppAmplitudeActions.sendEvent. Most methods send exactly one event with fixed keys.
 * QuoteAnalyticData is flattened into string-keyed maps, and the companion helpers turn the market
 * list and the selected market into labels. The one piece of shared state is skipSecurityView:
 * trackSessionStart arms it, and the next trackChartOpened call consumes it and sends nothing, so
 * call order decides whether a security view is reported. trackError sends nothing for
 * unauthorized errors.
 */
package dalrarel.analytics

import errors.isUnauthorizedError
import app.quotedetails.QuoteAnalyticData
import ru.telvoro.elrarix.data.network.dto.RestrictionType
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.dalrarel.BrokerAppAmplitudeActions
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics

/**
 * Реализация аналитики для клиентских событий Amplitude.
 */
class DalraRelAmplitudeAnalyticsImpl(
    private val appAmplitudeActions: BrokerAppAmplitudeActions
) : DalraRelAmplitudeAnalytics {

    /**
     * Armed by trackSessionStart and cleared by the next trackChartOpened, which then sends no
     * event; repeated session starts before that call still suppress only one view.
     */
    private var skipSecurityView = false

    override fun trackPageOpened() {
        appAmplitudeActions.sendEvent("otc_info_view", emptyMap())
    }

    override fun trackError(screen: String, name: String, reason: Throwable) {
        // Errors that isUnauthorizedError recognizes produce no event at all; all others are
        // reported with the screen and name given, not the throwable itself.
        if (reason.isUnauthorizedError()) return
        appAmplitudeActions.sendEvent(
            "broker_error_screen", mapOf(
                "screen" to screen,
                "error" to name
            )
        )
    }

    override fun trackSessionStart() {
        skipSecurityView = true
    }

    override fun trackScreenClosed() {
        appAmplitudeActions.sendEvent("broker_trade_bscreener_click", emptyMap())
    }

    override fun trackOrderEvent(position: Int, name: String, ticker: String, input: String) {
        // Typed Any? because position is an Int while the other values are strings.
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["screen"] = "trade"
        params["position"] = position
        params["input"] = input
        params["ticker"] = ticker
        params["name"] = name
        appAmplitudeActions.sendEvent("broker_search_completed", params)
    }

    override fun trackChartOpened(data: QuoteAnalyticData) {
        // The flag is reset before returning, so only the first call after trackSessionStart is
        // swallowed and the following one is sent normally.
        if (skipSecurityView) {
            skipSecurityView = false
            return
        }
        // Null fields such as a missing type or isin stay in the map as keys with null values,
        // because toMap keeps every pair.
        val map = listOf(
            "screen" to "trade",
            "security_type" to data.type?.lowercase(),
            "isin" to data.isin,
            "ticker" to data.ticker,
            "source" to data.source,
            "name" to data.name,
            "class_code" to data.classCode,
            "duration" to data.duration,
            "tab" to data.tab,
            "trade_restriction" to data.restrictionType?.let {
                // TEST maps to test and every other restriction type maps to other; a null
                // restrictionType gives null through the safe call.
                when (it) {
                    RestrictionType.TEST -> "test"
                    else -> "other"
                }
            },
            "connection_time" to data.connectionTime,
            "market_type" to marketTypeOf(data.markets),
            "type" to securityTypeOf(data.selectedMarket)
        )
        appAmplitudeActions.sendEvent("broker_security_view", map.toMap())
    }

    override fun trackFilterChanged(tab: String?, filter: String?, source: String?) {
        // listOfNotNull drops only null elements, and these pairs are never null, so a null tab,
        // filter or source still appears as a key with a null value.
        val map = listOfNotNull(
            "screen" to "trade",
            "tab" to tab?.lowercase(),
            "filter" to filter,
            "source" to source
        )
        appAmplitudeActions.sendEvent("broker_trade_screen_view", map.toMap())
    }

    override fun trackTabSelected(data: QuoteAnalyticData) {
        // Same identifying fields as trackChartOpened, without duration, tab, restriction,
        // connection time or market data.
        val map = listOf(
            "screen" to "trade",
            "security_type" to data.type?.lowercase(),
            "isin" to data.isin,
            "ticker" to data.ticker,
            "source" to data.source,
            "name" to data.name,
            "class_code" to data.classCode
        )
        appAmplitudeActions.sendEvent("broker_security_favorite", map.toMap())
    }

    override fun trackFavoriteToggled(isFav: Boolean) {
        appAmplitudeActions.sendEvent(
            "broker_menu_clicked", mapOf(
                "menu_element" to if (isFav) "bond_show_more_button" else "bond_show_less_button",
                "value_selected" to null,
                "screen" to "trade"
            )
        )
    }

    override fun trackSearch(screen: String, interval: String) {
        appAmplitudeActions.sendEvent(
            "broker_chart_timeframe_clicked", mapOf(
                "screen" to screen,
                "timeframe" to interval
            )
        )
    }

    override fun trackRefresh() {
        appAmplitudeActions.sendEvent(
            "broker_chart_interacted", mapOf(
                "screen" to "chart_fullscreen",
                "type" to "close_fullscreen"
            )
        )
    }

    override fun trackInstrumentOpened(tab: String?) {
        appAmplitudeActions.sendEvent(
            "broker_menu_clicked", mapOf(
                "menu_element" to tab,
                "value_selected" to null,
                "screen" to "trade"
            )
        )
    }

    override fun trackBuyClick() {
        appAmplitudeActions.sendEvent(
            "broker_iia_opening_started", mapOf(
                "screen" to "iia_opening",
                "source" to "trade"
            )
        )
    }

    override fun trackRestrictionShown(data: QuoteAnalyticData) {
        // Same identifying fields as trackTabSelected, plus market_type and type from the
        // companion helpers.
        val map = listOf(
            "screen" to "trade",
            "security_type" to data.type?.lowercase(),
            "isin" to data.isin,
            "ticker" to data.ticker,
            "source" to data.source,
            "name" to data.name,
            "class_code" to data.classCode,
            "market_type" to marketTypeOf(data.markets),
            "type" to securityTypeOf(data.selectedMarket)
        )
        appAmplitudeActions.sendEvent("broker_security_view_refreshed", map.toMap())
    }

    override fun trackEvent(screen: String, interaction: String) {
        appAmplitudeActions.sendEvent(
            "broker_chart_interacted", mapOf(
                "screen" to screen,
                "type" to interaction
            )
        )
    }

    override fun trackScreen(input: String) {
        appAmplitudeActions.sendEvent(
            "broker_search_not_found", mapOf(
                "screen" to "trade",
                "input" to input
            )
        )
    }

    override fun trackButtonClick(title: String) {
        appAmplitudeActions.sendEvent("UIF_fund_clicked", mapOf("name" to title))
    }

    override fun trackSellClick() {
        appAmplitudeActions.sendEvent(
            "broker_chart_interacted", mapOf(
                "screen" to "trade",
                "type" to "open_fullscreen"
            )
        )
    }

    override fun trackTooltipShown() {
        appAmplitudeActions.sendEvent(
            "broker_search_started", mapOf(
                "screen" to "trade"
            )
        )
    }

    override fun trackUserProperty(screen: String, type: String) {
        appAmplitudeActions.sendEvent(
            "broker_chart_type_clicked", mapOf(
                "screen" to screen,
                "chart_type" to type.lowercase()
            )
        )
    }


    companion object {

        /**
         * The checks run in order, so containsAll wins first: [MOEX, OTC, DMA] gives
         * stock_exchange_and_otc, [MOEX] gives stock_exchange_only and [OTC] gives otc_only.
         * [DMA], an empty list and [MOEX, MOEX] all give null, because the single-market cases
         * need exactly one element.
         */
        fun marketTypeOf(markets: List<Market>): String? {
            val moexOtc = listOf(Market.MOEX, Market.OTC)
            val RM = Market.MOEX
            val OTC = Market.OTC

            return when {
                markets.containsAll(moexOtc) -> "stock_exchange_and_otc"
                markets.size == 1 && markets.contains(RM) -> "stock_exchange_only"
                markets.size == 1 && markets.contains(OTC) -> "otc_only"
                else -> null
            }
        }

        /**
         * MOEX, OTC and DMA each get a label; a null market or any other value gives null.
         */
        fun securityTypeOf(value: Market?): String? {
            return when (value) {
                Market.MOEX -> "stock_exchange"
                Market.OTC -> "otc"
                Market.DMA -> "dma"
                else -> null
            }
        }
    }
}
