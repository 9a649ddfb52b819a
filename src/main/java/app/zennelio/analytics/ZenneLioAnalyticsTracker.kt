/*
 * Sends Amplitude events for the broker operation history screens. It remembers the latest source
 * passed to trackScreen and attaches it to the view events. trackListOpened starts a named timer,
 * and trackFilterApplied stops it and reports the elapsed seconds, so the list must be opened
 * before a filter is applied for a meaningful duration. Unauthorized errors are not reported.
 */
package app.zennelio.analytics

import adapter.sticky.ActionItem
import app.support2.SharedFactories
import app.timing.EventTimer
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.BrokerAppAmplitudeActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.infrastructure.analytics.ZenneLioAmplitudeAnalytics
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsContent
import ru.telvoro.core.exception.RmException

class ZenneLioAnalyticsTracker(
    private val appAmplitudeActions: BrokerAppAmplitudeActions,
    private val durationTimer: EventTimer,
) : ZenneLioAmplitudeAnalytics {

    /**
     * Shared across calls; stays at the last value set by trackScreen until the next one.
     */
    private var source: String = SOURCE_DEFAULT

    override fun trackScreen(source: String?) {
        // A null source resets it to menu rather than keeping the previous one.
        this.source = source ?: SOURCE_DEFAULT
    }

    override fun trackError(name: String, reason: RmException) {
        // Unauthorized errors are dropped silently, so no error event is sent for them.
        if (SharedFactories.isUnauthorizedError(reason)) return
        val properties = mapOf(
            "screen" to "events",
            "error" to name
        )
        appAmplitudeActions.sendEvent("broker_error_screen", properties)
    }

    override fun trackFilterApplied(filter: HistoryFilter?) {
        // Stops the timer before reading it, so the duration covers from trackListOpened until
        // now.
        durationTimer.stopTimer(BROKER_HISTORY_DURATION_TIMER_KEY)
        val properties = mapOf(
            "screen" to "events",
            "tab" to "history",
            "filter" to when (filter) {
                HistoryFilter.ALL -> "all"
                HistoryFilter.TRANSACTIONS -> "transactions"
                HistoryFilter.PAYMENTS -> "payments"
                HistoryFilter.REPOSIT -> "reposit"
                HistoryFilter.IN_OUT_MONEY -> "in_out_money"
                // With no filter, the filter property is sent as null.
                null -> null
            },
            "source" to source,
            "duration" to durationTimer.getDurationSeconds(BROKER_HISTORY_DURATION_TIMER_KEY)
        )
        appAmplitudeActions.sendEvent("broker_events_screen_view", properties)
    }

    override fun trackListOpened() {
        durationTimer.startTimer(BROKER_HISTORY_DURATION_TIMER_KEY)
    }

    override fun trackDetailsShown(type: OperationHistoryType, content: HistoryDetailsContent?) {
        // Mutable because extra keys depend on the type; event_name holds the enum value itself,
        // not a string.
        val properties = mutableMapOf<String, Any?>(
            "event_name" to type,
            "source" to source
        )
        if(type == OperationHistoryType.StrategyDefinitionProfile){
            // A null content or header list gives empty; any ActionItem among the header items
            // gives docs_available.
            properties["type"] = when(content?.headerItems?.any { it is ActionItem } == true){
                true -> "docs_available"
                false -> "empty"
            }
        }
        if(type == OperationHistoryType.Trade){
            // A market named SPOT would be sent as spot; if any part of the chain is null, an
            // empty string is sent.
            properties["market_type"] = content?.market?.name?.lowercase().orEmpty()
        }
        appAmplitudeActions.sendEvent("broker_event_view", properties)
    }

    override fun trackDetailsRequested(type: OperationHistoryType) {
        val properties = mapOf(
            "event_name" to type,
        )
        appAmplitudeActions.sendEvent("broker_event_docs_clicked", properties)
    }

    companion object {
        const val SOURCE_DEFAULT = "menu"
        private const val BROKER_HISTORY_DURATION_TIMER_KEY = "BROKER_HISTORY_DURATION_TIMER_KEY"
    }
}
