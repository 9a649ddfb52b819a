/*
 * Builds analytics event parameters for a submit click on the walk-in screen and sends them
 * through amplitudeActions.trackEvent. trackSubmitClick starts from baseEventParams, which holds
 * fixed labels and client data read from clientManager on each call. It then adds the click
 * details, a credit summary and option pack fields. Each credit value is taken from submitModel
 * when that model and the field are non-null, otherwise from the calculator state. Nested values
 * are encoded by toJsonArray as JSON arrays of single-key objects.
 */
package cylaria

import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.privinia.AmplitudeActions
import ru.telvoro.privinia.presentation.model.PriviNiaSubmitModel
import ru.telvoro.privinia.presentation.model.WalkInV2State

class WalkInAmplitudeTracker(
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) {
    fun trackSubmitClick(
        actionElement: Pair<String, Any?>,
        entryPointExt: String?,
        submitModel: PriviNiaSubmitModel?,
        state: WalkInV2State,
    ) {
        // Comparing with true treats a missing switcher model or a null toggle as off.
        val isOptionPackToggled = state.optionPackSwitcherModel?.isToggled == true
        // The option pack id is reported only while the switcher is on; otherwise the key is sent
        // with null.
        val optionPackId = if (isOptionPackToggled) state.optionPackSwitcherModel?.optionPacksModel?.id else null
        // Each credit field falls back on its own, so a submitModel with an amount but a null term
        // gives the submitted amount with the slider's term.
        val creditSum = submitModel?.amount ?: state.calculatorModel.amountSliderModel.dynamicModel.value
        // The slider value is converted with toInt, so any fractional part of the term is dropped.
        val creditTerm = submitModel?.term ?: state.calculatorModel.termSliderModel.dynamicModel.value.toInt()
        val creditRate = submitModel?.calculatedRate ?: state.calculatedRate
        val creditMonthPay = submitModel?.calculatedPayment ?: state.monthlyPayment
        val params = baseEventParams(entryPointExt).apply {
            put(AmplitudeEventParamKeys.actionInitiator, "user")
            put(AmplitudeEventParamKeys.actionType, "click")
            // The single pair is wrapped in a one-entry map so that it encodes as an array holding
            // one object, such as [{"key": value}].
            put(AmplitudeEventParamKeys.actionElement, mapOf(actionElement).toJsonArray())
            // mapOf keeps insertion order, so the array lists sum, term, rate and monthly payment
            // as four one-key objects in that order.
            put(AmplitudeEventParamKeys.actionElementChange, mapOf(
                AmplitudeEventParamKeys.creditSum to creditSum,
                AmplitudeEventParamKeys.creditTerm to creditTerm,
                AmplitudeEventParamKeys.creditRate to creditRate,
                AmplitudeEventParamKeys.creditMonthPay to creditMonthPay
            ).toJsonArray())
            put(AmplitudeEventParamKeys.optionPackId, optionPackId)
            put(AmplitudeEventParamKeys.optionPackStatus, isOptionPackToggled)
            // The benefit key is always present, with a null value.
            put(AmplitudeEventParamKeys.optionPackBenefit, null)
        }
        amplitudeActions.trackEvent(params)
    }

    /**
     * Client category, gender and age are read from clientManager at every call, so each event
     * reflects the client at that moment.
     */
    private fun baseEventParams(entryPointExt: String?) = mutableMapOf<String, Any?>().apply {
        put(AmplitudeEventParamKeys.plType, "walkin")
        put(AmplitudeEventParamKeys.entryPoint, entryPointExt)
        put(AmplitudeEventParamKeys.programBank, "standart")
        put(AmplitudeEventParamKeys.userCategoryId, clientManager.categoryId)
        put(AmplitudeEventParamKeys.clientGender, clientManager.client.gender)
        put(AmplitudeEventParamKeys.clientAge, clientManager.client.calculateAge())
        put(AmplitudeEventParamKeys.abTestEsiaIncomeConfirmation, "group_2")
    }

    /**
     * Builds one JSONObject per key. With org.json, putting a null value removes the name, so a
     * null entry becomes an empty object in the array.
     */
    private fun Map<out String, Any?>.toJsonArray(): JSONArray =
        keys.map { JSONObject().put(it, this[it]) }.let(::JSONArray)

    companion object {
        // Maps readable property names to the parameter key strings sent with each event.
        internal object AmplitudeEventParamKeys {
            const val plType = "pl_type"
            const val entryPoint = "entry_point"
            const val programBank = "program_bank"
            const val userCategoryId = "user_category_id"
            const val actionInitiator = "action_initiator"
            const val actionType = "action_type"
            const val creditSum = "field_credit_sum"
            const val creditTerm = "field_credit_term"
            const val creditRate = "field_credit_rate"
            const val creditMonthPay = "field_credit_month_pay_sum"
            const val actionElement = "action_element"
            const val actionElementChange = "action_element_change"
            const val optionPackId = "option_pack_id"
            const val optionPackStatus = "option_pack_status"
            const val optionPackBenefit = "option_pack_benefit"
            const val clientGender = "client_gender"
            const val clientAge = "client_age"
            const val abTestEsiaIncomeConfirmation = "ab_test_esia_income_confirmation"
        }
    }
}
