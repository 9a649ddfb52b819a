/*
 * Sends call-start and call-end events through AmplitudeActions, each carrying the client category
 * id, segment and entry point, with call duration added on end.
 */
package pelmenia.analytics

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.pelmenia.AmplitudeActions
import ru.telvoro.pelmenia.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class AmplitudeEventTracker(
    private val amplitudeActions: AmplitudeActions,
    clientManager: ClientManager
) : AmplitudeAnalyticsEventHandler {

    /**
     * Read once at construction, so later changes in ClientManager do not reach events sent
     * afterwards.
     */
    private val commonParams: Map<String, Any?> = mapOf(
        "client_category_id" to clientManager.categoryId,
        "segment" to clientManager.segment
    )

    override fun trackEvent(source: String) {
        val params = mapOf(
            "entry_point" to source
        )
        amplitudeActions.sendEvent(
            "Start_Call",
            commonParams + params
        )
    }

    override fun trackCallDuration(seconds: Long, source: String) {
        val params = mapOf(
            "entry_point" to source,
            "call_time" to seconds
        )
        amplitudeActions.sendEvent(
            "End_Call",
            commonParams + params
        )
    }
}
