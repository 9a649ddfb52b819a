/*
 * Holds the income step of the loan form. Its state is kept in the shared FormHelper. It logs a
 * "PL_Form_Income" view event when it is created, and click events for the next, back and close
 * buttons. Each event carries the current income value.
 */
package loanform

import app.paf.res.LoanFormResourceIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.IncomeEvent
import ru.telvoro.teldedex.presentation.model.IncomeState
import ru.telvoro.teldedex.presentation.navigation.Router

class IncomeViewModel(
    resourceManager: ResourceManager,
    private val amplitudeActions: AmplitudeActions,
    private val formHelper: FormHelper,
    private val router: Router,
) : BaseViewModel() {

    /**
     * The error text is resolved once, at construction, and reused each time a zero income is
     * reported.
     */
    private val incomeError = resourceManager.getString(LoanFormResourceIds.paf_loan_form_income_error)

    init {
        // A fresh IncomeState is created only when the helper has none, so a returning user sees
        // the earlier income.
        if (formHelper.incomeData == null) {
            formHelper.incomeData = IncomeState()
        }

        updateState(formHelper.incomeData)

        val eventProps = emptyMap<String, Any>() +
                formHelper.amplitudeParams +
                ("action_initiator" to "auto") +
                ("action_type" to "view")

        // The income value is put into the string as it is. A null income produces
        // {"field_income_value":null}.
        amplitudeActions.sendEvent(
            "PL_Form_Income",
            eventProps + mapOf(
                "action_element_change" to listOf(
                    "{\"field_income_value\":${(getStateData() as IncomeState).income}}"
                )
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as IncomeEvent)
    }

    internal fun handleEvent(viewEvent: IncomeEvent) {
        when (viewEvent) {
            is IncomeEvent.IncomeChanged -> {
                // Typing an income clears any shown error and saves the value to the helper.
                val incomeData = (getStateData() as IncomeState).copy(
                    income = viewEvent.income,
                    incomeError = null
                )
                updateState(incomeData)
                formHelper.incomeData = incomeData
            }
            is IncomeEvent.ZeroIndicated -> {
                // This result is not written to the helper. The helper keeps the last typed
                // income, and that value comes back the next time the step is created.
                val incomeData = (getStateData() as IncomeState).copy(
                    income = null,
                    incomeError = incomeError
                )
                updateState(incomeData)
            }
            is IncomeEvent.IncomeLogRequired -> {
            }
            is IncomeEvent.ContinueEvent -> {
                sendButtonClick("next")
                router.openNextStep(viewEvent.currentStep)
            }
            IncomeEvent.BackEvent -> {
                sendButtonClick("back")
                router.back()
            }
            // Close only logs the click. This handler does no navigation.
            IncomeEvent.CloseEvent -> sendButtonClick("close")
        }
    }

    private fun sendButtonClick(buttonName: String) {
        val eventProps = emptyMap<String, Any>() +
                formHelper.amplitudeParams +
                ("action_initiator" to "user") +
                ("action_type" to "click") +
                ("action_element" to listOf("{\"button\":$buttonName}")) +
                ("action_element_change" to listOf("{\"field_income_value\":${(getStateData() as IncomeState).income}}"))
        amplitudeActions.sendEvent("PL_Form_Income", eventProps)
    }
}
