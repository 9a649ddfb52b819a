package analytics6

import collections.filterNonNullValues
import ru.telvoro.evrilio.AmplitudeActions
import ru.telvoro.evrilio.infrastructure.analytics.StrategyIiaAnalytics

class StrategyIiaAnalyticsImpl(
    private val amplitude: AmplitudeActions,
) : StrategyIiaAnalytics {

    private var title: String? = null

    /**
     * Sends the title from the last trackIiaContractOpened call; with none yet the strategy key is left out. The
     * title is never cleared.
     */
    override fun trackIiaOperation(source: OperationSource?) {
        if (source != OperationSource.IIA) return

        val params = mapOf(
            "source" to source,
            "strategy" to title,
            "screen" to "iia_opening",
        )

        amplitude.sendEvent("broker_iia_opening_confirmed", params.filterNonNullValues())
    }

    override fun trackIiaContractOpened(title: String) {
        this.title = title
    }
}
