/*
 * Turns broker screen, error and order events into Amplitude events by building a map of named
 * properties and passing it to BrokerAppAmplitudeActions.sendEvent; null property values are
 * passed through as they are. logScreenView only stores a source string, which logEvent later
 * reports, so the "source" property reflects the most recent logScreenView call, or "menu" if none
 * was made. logSessionStart sends no event and only unsubscribes quotes through quotesActions.
 */
package analytics2

import errors.isUnauthorizedError

import ru.telvoro.elrarix.data.network.dto.RestrictionType
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.brinenor.BrokerAppAmplitudeActions
import ru.telvoro.brinenor.QuotesActions
import ru.telvoro.brinenor.infrastructure.analytics.BrineNorAmplitudeAnalytics

class BrineNorAmplitudeTracker(
    private val appAmplitudeActions: BrokerAppAmplitudeActions,
    private val quotesActions: QuotesActions
) : BrineNorAmplitudeAnalytics {

    /**
     * Written by logScreenView and read by logEvent; it can become null if logScreenView is passed
     * null.
     */
    private var source: String? = "menu"

    override fun logScreenView(source: String?) {
        this.source = source
    }

    override fun logError(
        screen: String,
        name: String,
        reason: Throwable,
    ) {
        // Unauthorized errors are dropped without sending any event.
        if (reason.isUnauthorizedError()) {
            return
        }
        mapOf(
            "screen" to screen,
            "error" to name
        ).let {
            appAmplitudeActions.sendEvent("broker_error_screen", it)
        }
    }

    override fun logSessionStart() {
        quotesActions.unsubscribeQuotes()
    }

    override fun logEvent(tab: String?) {
        // "tab" is always the literal "orders"; the tab argument goes under "filter" instead.
        mapOf(
            "screen" to "events",
            "tab" to "orders".lowercase(),
            "filter" to tab,
            "source" to source
        ).let {
            appAmplitudeActions.sendEvent("broker_events_screen_view", it)
        }
    }

    override fun logOrderEvent(data: StartOrderAnalyticData) {
        val restriction = data.restrictionInfo
        // Exactly one event is sent: broker_order_started when there is no restriction, otherwise
        // broker_banner_view.
        if (restriction == null) {
            mapOf(
                "screen" to "trade",
                "type" to data.type.name.lowercase(),
                "security_type" to data.secType?.lowercase(),
                "isin" to data.isin,
                "ticker" to data.ticker,
                "price" to data.price,
                "source" to data.source,
                "name" to data.name,
                "class_code" to data.classCode,
                "currency" to data.currency,
                "market_type" to when (data.market) {
                    Market.OTC -> "otc"
                    Market.MOEX -> "stock_exchange"
                    Market.DMA -> "dma"
                    else -> null
                },
            ).let {
                appAmplitudeActions.sendEvent("broker_order_started", it)
            }
            return
        }
        mapOf(
            "screen" to "trade",
            "type" to "broker",
            "banner_type" to "trade_restriction",
            "banner_name" to when (restriction.restrictionType) {
                null -> "null"
                RestrictionType.TEST -> "test"
                else -> "other"
            },
            "target" to (restriction as? RestrictionInfo.TestRestriction)?.action?.link,
            "source" to "trade"
        ).let {
            appAmplitudeActions.sendEvent("broker_banner_view", it)
        }
    }

    override fun logTradeEvent(data: OrderAnalyticData) {
        // secType and side are sent as lowercased enum names, and market maps the same way as in
        // logOrderEvent.
        mapOf(
            "screen" to "trade",
            "order_num" to data.num,
            "type" to data.side.name.lowercase(),
            "isin" to data.isin,
            "ticker" to data.ticker,
            "price" to data.price,
            "source" to data.source,
            "quantity" to data.quantity,
            "total_price" to data.totalPrice,
            "flow_duration" to data.duration,
            "security_type" to data.secType?.name?.lowercase(),
            "name" to data.name,
            "class_code" to data.classCode,
            "currency" to data.currency,
            "tab" to data.tab,
            "market_type" to when (data.market) {
                Market.OTC -> "otc"
                Market.MOEX -> "stock_exchange"
                Market.DMA -> "dma"
                else -> null
            },
        ).let {
            appAmplitudeActions.sendEvent("broker_order_completed", it)
        }
    }
}
