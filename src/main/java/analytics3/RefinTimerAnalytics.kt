/*
 * Builds the view parameter map for the refinance timer screen and sends an event when the user
 * goes on to the calculator. The event is tagged with client category, gender, age and the
 * caller's entry point.
 */
package analytics3

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.refin.AmplitudeActions

class RefinTimerAnalytics(
    internal val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager
) {
    fun buildViewParams(entryPoint: String): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()

        map += "action_type" to "view"
        map += "action_initiator" to "auto"
        map += "user_category_id" to clientManager.categoryId
        clientManager.client.gender?.let { map += "client_gender" to it }
        clientManager.client.calculateAge()?.let { map += "client_age" to it }
        map += "entry_point" to entryPoint

        return map
    }

    fun sendGoToCalculatorEvent(entryPoint: String) {
        val params = buildViewParams(entryPoint)
        // Turns the single result pair into [{"refin_timer_result":"go_to_calculator"}], the same
        // array-of-objects shape used by RefinCalculatorAnalytics.
        val changes = mapOf(
            "refin_timer_result" to "go_to_calculator"
        ).let { params ->
            params.keys.map { JSONObject().put(it, params[it]) }.run {
                JSONArray(this)
            }
        }
        // Added after buildViewParams, so the sent event keeps the view and auto tags plus this
        // array.
        params["action_element_change"] = changes

        amplitudeActions.sendEvent("PL_Form_Search_Credit_Results", params)
    }
}
