/*
 * Sends one analytics event that records the entry point together with the agent and status of
 * each tax entry.
 */
package app.fenlelio.analytics

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.fenlelio.AmplitudeActions
import ru.telvoro.fenlelio.domain.entity.InvestTaxesEntity
import ru.telvoro.fenlelio.infrastructure.analytics.FenleLioAnalytics

internal class FenleLioAnalyticsImpl(
    private val amplitudeActions: AmplitudeActions
) : FenleLioAnalytics {

    /**
     * Elements that are not TaxEntity are dropped silently, so a list without any of them still
     * sends an event, with an empty taxes array.
     */
    override fun trackEvent(
        entryPoint: String,
        taxes: List<*>
    ) = trackAmplitudeEvent(entryPoint, taxes.filterIsInstance<InvestTaxesEntity.TaxEntity>())

    private fun trackAmplitudeEvent(
        entryPoint: String,
        statuses: List<InvestTaxesEntity.TaxEntity>
    ) {
        amplitudeActions.sendEvent(
            buildMap<String, Any> {
                put("source", entryPoint)
                put("taxes",
                    JSONArray().apply {
                        statuses.forEach { entry ->
                            put(
                                JSONObject().apply {
                                    // Each array element holds only the name of the entry's agent
                                    // code and status code; no other TaxEntity fields are sent.
                                    put("agent", entry.agent.code.name)
                                    put("status", entry.status.code.name)
                                }
                            )
                        }
                    }
                )
            })
    }
}
