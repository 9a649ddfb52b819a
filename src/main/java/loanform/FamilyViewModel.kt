/*
 * Holds the family step of the loan form: marital status, spouse income and children count. Its
 * state lives in the shared FormHelper, so entries made on this step survive leaving and reopening
 * it. Every field change copies the current state, pushes it to the view and writes it back to the
 * helper. Views and button clicks are sent as "PL_Form_Family" analytics events, each with a
 * summary of the current field values.
 */
package loanform

import analytics.elementChange
import formresources.LoanFormArrayIds
import app.paf.res.LoanFormResourceIds
import extensions.orZero
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.presentation.model.FamilyCommonModel
import ru.telvoro.teldedex.presentation.model.FamilyEvent
import ru.telvoro.teldedex.presentation.model.FamilyState
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.uiext.normalizeNumber

class FamilyViewModel(
    private val resourceManager: ResourceManager,
    private val amplitudeActions: AmplitudeActions,
    private val formHelper: FormHelper,
    private val router: Router,
) : BaseViewModel() {

    init {
        // The default state with its resource texts is built only when the helper holds no family
        // data yet, so earlier entries are never overwritten.
        if (formHelper.familyData == null) {
            formHelper.familyData = FamilyState(
                commonModel = FamilyCommonModel(
                    titleMessage = resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_family),
                    maritalStatusFieldName = resourceManager.getString(LoanFormResourceIds.paf_loan_form_family_switch),
                    childrenCountData = resourceManager.getStringArray(LoanFormArrayIds.paf_new_children_count)
                        .toList(),
                    buttonContinue = resourceManager.getString(LoanFormResourceIds.paf_loan_form_continue),
                    marriedText = resourceManager.getString(LoanFormResourceIds.paf_loan_form_family_members),
                    incomeLabel = resourceManager.getString(LoanFormResourceIds.paf_loan_form_family_marital_hint),
                    incomeFieldName = resourceManager.getString(LoanFormResourceIds.paf_loan_form_family_marital_income),
                )
            )
        }
        updateState(formHelper.familyData)
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as FamilyEvent)
    }

    /**
     * Reads the live screen state, not the helper, so the summary matches what the user currently
     * sees.
     */
    private fun getChangeSummary(): List<String?> {
        // Text that cannot be parsed as a number makes toBigDecimalOrNull return null, and that
        // null then goes through orZero.
        val income = (getStateData() as FamilyState).maritalIncomeCompose
            ?.normalizeNumber(true)
            ?.toBigDecimalOrNull()
            .orZero()

        return listOf(
            elementChange((getStateData() as FamilyState).married, "checkbox_material_status"),
            elementChange(income, "field_spouse_income_value"),
            elementChange((getStateData() as FamilyState).childrenCount, "field_children_and_dependents_count")
        )
    }

    internal fun handleEvent(viewEvent: FamilyEvent) {
        when (viewEvent) {
            is FamilyEvent.StartEvent -> amplitudeActions.sendEvent(
                "PL_Form_Family",
                emptyMap<String, Any>() +
                        formHelper.amplitudeParams +
                        ("action_initiator" to "auto") +
                        ("action_type" to "view") +
                        ("action_element_change" to getChangeSummary())
            )
            is FamilyEvent.MaritalSwitchChanged -> {
                // Each change handler updates the view first and then the helper, keeping both on
                // the same copy.
                val family = (getStateData() as FamilyState).copy(
                    married = viewEvent.checked
                )
                updateState(family)
                formHelper.familyData = family
            }
            is FamilyEvent.MaritalIncomeChangedCompose -> {
                val family = (getStateData() as FamilyState).copy(
                    maritalIncomeCompose = viewEvent.income
                )
                updateState(family)
                formHelper.familyData = family
            }
            is FamilyEvent.ChildrenCountChanged -> {
                val family = (getStateData() as FamilyState).copy(
                    childrenCount = viewEvent.count
                )
                updateState(family)
                formHelper.familyData = family
            }
            is FamilyEvent.ContinueEvent -> {
                sendButtonClick("next")
                router.openNextStep(viewEvent.currentStep)
            }
            is FamilyEvent.SnackbarMessageEvent -> router.showSnackbar(viewEvent.messageId)
            // Back logs the click and then returns to the previous step. The form data stays in
            // the helper.
            FamilyEvent.BackEvent -> {
                sendButtonClick("back")
                router.back()
            }
            // Close only logs the click. This handler does no navigation.
            FamilyEvent.CloseEvent -> sendButtonClick("close")
        }
    }

    /**
     * The button name is inserted without quotes. For "next", the element string reads
     * {"button":next}.
     */
    private fun sendButtonClick(buttonName: String) {
        val eventProps = emptyMap<String, Any>() +
                formHelper.amplitudeParams +
                ("action_initiator" to "user") +
                ("action_type" to "click") +
                ("action_element" to listOf("{\"button\":$buttonName}")) +
                ("action_element_change" to getChangeSummary())
        amplitudeActions.sendEvent("PL_Form_Family", eventProps)
    }
}
