/*
 * Sends a technical event named PL_Technincal_Info through AmplitudeActions: the caller's params
 * are copied first, then the initiator, type and element keys are set, so they override any caller
 * entries with the same names.
 */
package analytics.amplitude

import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.infrastructure.analytics.BrireDorAnalyticsEventHandler

class BrireDorAmplitudeAnalytics(
    val amplitudeActions: AmplitudeActions,
) : BrireDorAnalyticsEventHandler {

    override fun trackEvent(
        elementValue: String,
        amplitudeParams: Map<String, Any>,
    ) {
        val params = mutableMapOf<String, Any>()
        params.putAll(amplitudeParams)
        params["action_initiator"] = "dev"
        params["action_type"] = "technical"
        params["action_element"] =
            listOf("""{"button":${elementValue}}""")
        amplitudeActions.sendEvent("PL_Technincal_Info", params)
    }
}
