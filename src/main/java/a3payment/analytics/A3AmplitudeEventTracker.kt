/*
 * Gathers payment context and form details and reports them as Amplitude events through
 * amplitudeActions, tagged with the "a3" payment channel. setPaymentInfo fills the type, merchant
 * and entry point fields that both track methods read, so it should run before them, and any field
 * still null is dropped by filterNonNullValues. onFormEntityLoaded can run once per loaded form
 * and adds to formIds and suggestAvailable, which only the ending event reports.
 */
package a3payment.analytics

import collections.filterNonNullValues
import ru.telvoro.a3payment.AmplitudeActions
import ru.telvoro.a3payment.domain.entity.A3FormEntity
import ru.telvoro.a3payment.domain.entity.A3InputForm
import ru.telvoro.a3payment.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.businessmodel.inputform.formmodel.FormModel

class A3AmplitudeEventTracker(val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler {
    /**
     * Keeps insertion order and drops repeats, so an id seen on several loaded forms is counted
     * once; for example, loads with ids a,b and then b,c give a size of 3.
     */
    val formIds = LinkedHashSet<String>()

    var paymentType: String? = null
    var entryPoint: String? = null
    var merchant: String? = null

    var suggestAvailable: Boolean = false
    var suggestUsed: Boolean = false

    /**
     * Guard that lets Payment_Proceeding_Ended go out at most once per tracker instance; nothing
     * shown resets it.
     */
    var eventSent: Boolean = false

    fun trackPaymentStarted() {
        val params = mapOf(
            "type" to paymentType,
            "entry_point" to entryPoint,
            "merchant" to merchant,
            "payment_channel" to "a3",
        )
        amplitudeActions.sendEvent("Payment_Started", params.filterNonNullValues())
    }
    fun trackPaymentProceedingEnded() {
        if (eventSent) return
        eventSent = true
        // num_of_screen is the number of distinct editable input ids gathered so far, not the
        // number of form loads.
        val params = mapOf(
            "type" to paymentType,
            "entry_point" to entryPoint,
            "merchant" to merchant,
            "payment_channel" to "a3",
            "num_of_screen" to formIds.size,
            "suggest_avaliable" to suggestAvailable,
            "suggest_used" to suggestUsed
        )
        amplitudeActions.sendEvent("Payment_Proceeding_Ended", params.filterNonNullValues())
    }

    fun setPaymentInfo(paymentType: Int?, merchant: String?, entryPoint: String?) {
        // When operationTypeLabels gives null for the type, "other" is recorded.
        this.paymentType = CommissionLabels.operationTypeLabels[paymentType] as String? ?: "other"
        this.merchant = merchant
        this.entryPoint = entryPoint
    }

    fun onFormEntityLoaded(formEntity: A3FormEntity) {
        val inputForms = ArrayList<A3InputForm>()
        // The components of every requisite group are flattened into one list before filtering.
        for (form in formEntity.view.requisites) {
            inputForms.addAll(form.components)
        }
        val editableInputs = inputForms.filter { it.editable }
        formIds.addAll(editableInputs.map { it.id })
        // Once any editable input offers suggested values, the flag stays set.
        if (editableInputs.isNotEmpty()) {
            for (input in editableInputs) {
                // Inputs whose model is not an InputModel are skipped, because only that model is
                // checked for suggestedValues.
                val inputModel = input.model as? FormModel.InputModel ?: continue
                if (!inputModel.suggestedValues.isNullOrEmpty()) {
                    suggestAvailable = true
                    break
                }
            }
        }
    }
}
