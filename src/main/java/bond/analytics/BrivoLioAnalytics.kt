package bond.analytics

import errors.isUnauthorizedError
import ru.telvoro.fennolia.AmplitudeActions
import ru.telvoro.fennolia.infrastructure.analytics.ValleTiaAnalytics
import ru.telvoro.fennolia.infrastructure.analytics.FennoLiaAnalytics
import ru.telvoro.core.exception.RmException

class BrivoLioAnalytics(
    internal val amplitudeActions: AmplitudeActions
) : ValleTiaAnalytics, FennoLiaAnalytics {

    override fun trackScreenerUpdate(data: BeldeToAnalyticsData) {
        // The "from" values are null when the caller does not set them.
        amplitudeActions.sendEvent(
            eventName = "broker_bscreener_update",
            eventProperties = mapOf(
                "is_first_load" to data.isFirstLoad,
                "source" to data.source,
                "amount_move_from" to data.amountMoveFrom,
                "amount_move_to" to data.amountMoveTo,
                "period_move_from" to data.periodMoveFrom,
                "period_move_to" to data.periodMoveTo,
                "is_error" to data.isCardError,
            ),
        )
    }

    override fun trackLoadFailure(throwable: RmException) {
        // Unauthorized errors produce no event; all other failures are reported.
        if (!throwable.isUnauthorizedError) {
            // Screen and error are fixed values for every load failure.
            val props: Array<Pair<String, String>> = arrayOf(
                "screen" to "profit_calculator",
                "error" to "load_failure"
            )
            amplitudeActions.sendEvent(
                eventName = "broker_error_screen",
                eventProperties = props.toMap()
            )
        }
    }
}
