/*
 * Builds analytics event payloads and sends them through AmplitudeActions. Single-key JSON
 * fragments from taskFunc are the building block: buildLoanFormAttributes turns loan form values
 * into a list of them, and the send methods copy caller-supplied root parameters into a new map,
 * add fixed initiator and type keys, then hand the map to sendEvent. User form events are marked
 * user/click, and automatic responses are marked auto/view.
 */
package app.analytics12

import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.presentation.model.FormHelper

object AnalyticsHelper {

    @JvmStatic
    fun taskFunc(element: Any?, featureName: String): String {
        // The value is placed by string interpolation, so its toString appears unquoted: element
        // 5000 with featureName "field_credit_term" gives {"field_credit_term":5000}, and a null
        // element gives {"field_credit_term":null}.
        return """{"$featureName":$element}"""
    }

    // функция строит список json строк с параметрами кредита
    @JvmStatic
    fun buildLoanFormAttributes(formHelper: FormHelper): List<String> {
        // A null loanFormAttributes still yields all five entries, each with a null value.
        val loanFormAttributes = formHelper.loanFormAttributes
        return listOf(
            taskFunc(loanFormAttributes?.amount, "field_credit_sum"),
            taskFunc(loanFormAttributes?.amount, "field_credit_full_sum"),
            taskFunc(loanFormAttributes?.monthlyPayment, "field_credit_month_pay_sum"),
            taskFunc(loanFormAttributes?.term, "field_credit_term"),
            taskFunc(loanFormAttributes?.rate, "field_credit_rate"),
        )
    }

    @JvmStatic
    fun sendFormEvent(
        rootParams: Map<String, Any?>,
        eventName: String,
        elementKey: String,
        elementValue: String,
        actionElementChange: List<Any>? = null,
        amplitudeActions: AmplitudeActions,
    ) {
        val params = mutableMapOf<String, Any?>().also {
            // Root parameters go in first, so the fixed keys below overwrite any same-named root
            // entries, and the caller's map itself is not modified.
            it += rootParams
            it["action_initiator"] = "user"
            it["action_type"] = "click"
            it["action_element"] = listOf(taskFunc(elementValue, elementKey))
            // When no change list is given, the key is left out entirely rather than set to null.
            if (actionElementChange != null) {
                it["action_element_change"] = actionElementChange
            }
        }

        amplitudeActions.sendEvent(eventName, params)
    }

    @JvmStatic
    fun sendProtectionInfoEvent(
        rootParams: Map<String, Any?>,
        elementKey: String,
        elementValue: String,
        amplitudeActions: AmplitudeActions,
    ) = sendFormEvent(rootParams, "PL_Form_Protection_Info", elementKey, elementValue, null, amplitudeActions)

    @JvmStatic
    fun sendAutoViewEvent(
        rootParams: Map<String, Any?>,
        eventName: String,
        result: String,
        amplitudeActions: AmplitudeActions,
        sendOk: String? = null,
    ) {
        val amendCurrent = ArrayList<Any>().apply {
            add(taskFunc(result, "server_response"))
            // server_response is always the first entry; send_ok is appended only when it is
            // given.
            if (sendOk != null) add(taskFunc(sendOk, "send_ok"))
        }

        // Unlike sendFormEvent, no action_element key is set here.
        amplitudeActions.sendEvent(eventName, mutableMapOf<String, Any?>()
            .also {
                it += rootParams
                it["action_initiator"] = "auto"
                it["action_type"] = "view"
                it["action_element_change"] = amendCurrent
            }
        )
    }

}
