/*
 * Reports a user click on a loan application's status as the PL_Applications_Status analytics
 * event. The button name and the loan id and state are each wrapped as JSON arrays of one-key
 * objects before the map goes to sendEvent.
 */
package amplitude

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.mirovan.AmplitudeActions

class ApplicationStatusTracker(
    val amplitudeActions: AmplitudeActions
) {
    fun trackApplicationStatus(buttonName: String, loanApplicationId:String, loanState:String) {
        val actionElement = mapOf("button" to buttonName)
        val actionElementChange = mapOf("loan_application_id" to loanApplicationId, "loan_state" to loanState)
        val properties = mapOf(
            "action_type" to "click",
            "action_initiator" to "user",
            "action_element" to actionElement.toJsonArray(),
            "action_element_change" to actionElementChange.toJsonArray(),
        )
        amplitudeActions.sendEvent("PL_Applications_Status", properties)
    }

    companion object {
        @JvmStatic
        fun Map<String, Any>.toJsonArray(): JSONArray {
            // Example: mapOf("a" to 1, "b" to 2) becomes [{"a":1},{"b":2}], with one object per
            // key in map order.
            return JSONArray(keys.map { key -> JSONObject().put(key, get(key)) })
        }
    }
}
