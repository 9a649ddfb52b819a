/*
 * Reports user interaction with the loan application signing banner as analytics events, all under
 * one event name and told apart by action_type and action_initiator. Each handler builds a
 * property map and passes it to amplitudeActions.sendEvent: the view carries the application id,
 * and the two clicks carry only the button that was pressed.
 */
package app.analytics.banner

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.syridor.AmplitudeActions
import ru.telvoro.syridor.infrastructure.analytics.LoanApplicationBannerAnalyticsEventHandler

class LoanApplicationBannerAnalytics(
    private val amplitudeActions: AmplitudeActions
) : LoanApplicationBannerAnalyticsEventHandler {

    override fun onBannerShown(loanApplicationId: String) {
        amplitudeActions.sendEvent(
            "PL_Application_Signing_Banner",
            mapOf(
                "action_type" to "view",
                "action_initiator" to "auto",
                "action_element_change" to mapOf(
                    "loan_application_id" to loanApplicationId
                ).toJsonArray()
            )
        )
    }

    override fun onBannerClick() {
        amplitudeActions.sendEvent(
            "PL_Application_Signing_Banner",
            mapOf(
                "action_type" to "click",
                "action_initiator" to "user",
                "action_element_change" to mapOf(
                    "button" to "next"
                ).toJsonArray()
            )
        )
    }

    override fun onBannerClose() {
        amplitudeActions.sendEvent(
            "PL_Application_Signing_Banner",
            mapOf(
                "action_type" to "click",
                "action_initiator" to "user",
                "action_element_change" to mapOf(
                    "button" to "close"
                ).toJsonArray()
            )
        )
    }

    /**
     * Each map entry becomes its own single-key JSONObject inside the array, so mapOf("button" to
     * "close") yields [{"button":"close"}] rather than one object, in the map's iteration order.
     */
    private fun Map<String, Any>.toJsonArray() = JSONArray(map { (key, value) ->
        JSONObject().put(key, value)
    })
}
