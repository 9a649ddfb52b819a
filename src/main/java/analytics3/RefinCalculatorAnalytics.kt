/*
 * Builds Amplitude parameter maps for the refinance calculator screen. Each map holds client
 * category, gender and age from ClientManager, plus a JSONArray of calculator values under
 * action_element_change. The view and click builders differ only in action_type and
 * action_initiator. Both call buildCalculatorParams on the given state and model and turn that map
 * into an array of one-key JSONObjects. The maps are returned, not sent, and sending is left to
 * the caller.
 */
package analytics3

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.refin.AmplitudeActions
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

class RefinCalculatorAnalytics(
    internal val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager
) {

    fun buildViewParams(
        state: RefinanceCalculatorState,
        model: RefinanceCalculatorModel
    ): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()

        map += "action_type" to "view"
        map += "action_initiator" to "auto"
        map += "user_category_id" to clientManager.categoryId
        // Gender and age are added only when non-null, so those keys can be absent from the map.
        clientManager.client.gender?.let { map += "client_gender" to it }
        clientManager.client.calculateAge()?.let { map += "client_age" to it }
        map += "action_element_change" to buildCalculatorParams(state, model).toJsonArray()

        return map
    }

    fun buildClickParams(
        state: RefinanceCalculatorState,
        model: RefinanceCalculatorModel
    ): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()

        map += "action_type" to "click"
        map += "action_initiator" to "user"
        map += "user_category_id" to clientManager.categoryId
        clientManager.client.gender?.let { map += "client_gender" to it }
        clientManager.client.calculateAge()?.let { map += "client_age" to it }
        map += "action_element_change" to buildCalculatorParams(state, model).toJsonArray()

        return map
    }

    /**
     * Extension wrapper so the builders can call the companion converter on the map directly.
     */
    private fun Map<String, Any?>.toJsonArray(): JSONArray = toJsonArray(this)

    companion object {

        fun toJsonArray(map: Map<String, Any?>): JSONArray {
            // One JSONObject per key, in the map's iteration order: {a=1, b=2} becomes
            // [{"a":1},{"b":2}]. org.json drops a key put with a null value, so a null entry
            // becomes an empty {} in the array.
            return map.keys.map { JSONObject().put(it, map[it]) }.run { JSONArray(this) }
        }

        private fun buildCalculatorParams(
            state: RefinanceCalculatorState,
            model: RefinanceCalculatorModel
        ): Map<String, Any?> {
            val selectedLoans = model.selectedLoans
            val calculatorModel = state.calculatorModel

            // mutableMapOf keeps insertion order, so the array lists these keys in the order
            // written here.
            return mutableMapOf<String, Any?>(
                "choosen_credits_count" to selectedLoans.size,
                "choosen_credit_ids" to JSONArray(selectedLoans.map { it.id }),
                "choosen_refinance_sum_in_loans" to selectedLoans.fold(BigDecimal.valueOf(0)) { acc, refinLoanModel -> acc + refinLoanModel.outstandingSum },
                "choosen_calculator_amount" to calculatorModel.amountSliderModel.dynamicModel.value,
                "choosen_calculator_term" to calculatorModel.termSliderModel.dynamicModel.value,
                "max_refinance_sum" to model.decisionEntity.netSumMax,
                "min_calculator_amount" to calculatorModel.amountSliderModel.staticModel.minValue,
                "max_calculator_amount" to calculatorModel.amountSliderModel.staticModel.maxValue,
                "min_calculator_term" to calculatorModel.termSliderModel.staticModel.minValue,
                "max_calculator_term" to calculatorModel.termSliderModel.staticModel.maxValue,
                "total_loan_amount" to state.totalAmount,
                "monthly_payment" to state.monthlyPayment,
                "loan_application_id" to model.decisionEntity.loanApplicationId
            )
        }
    }
}
