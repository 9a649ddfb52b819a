/*
 * Builds Amplitude event payloads for FAQ screen views, closes, scenario opens and button clicks,
 * and passes each one to AmplitudeActions.sendEvent under a fixed event name. Every payload
 * carries the entry point's type string, taken from the exhaustive when in the companion, and its
 * entryPoint value. Three of the four events also need a non-null scenario, and the action event
 * also needs a non-null button text; otherwise nothing is sent.
 */
package app.faq

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.talmevel.AmplitudeActions
import ru.telvoro.talmevel.infrastructure.analytics.FaqAmplitudeAnalytics

internal class AmplitudeFaqAnalytics(
    private val amplitudeActions: AmplitudeActions,
) : FaqAmplitudeAnalytics {
    override fun logScreenView(entryPoint: TalmeVelEntryPoint, scenario: String?) {
        // A null scenario drops the event silently, so no payload ever has a null "scenario"
        // value.
        scenario ?: return
        val params = mapOf(
            "type" to entryPointType(entryPoint),
            "entry_point" to entryPoint.entryPoint,
            "scenario" to scenario,
        )
        amplitudeActions.sendEvent("Faq_Module_Clicked", params)
    }

    /**
     * Unlike the other three, this event is sent even without a scenario, with only the two entry
     * point keys.
     */
    override fun logScreenClose(entryPoint: TalmeVelEntryPoint) {
        val params = mapOf(
            "type" to entryPointType(entryPoint),
            "entry_point" to entryPoint.entryPoint,
        )
        amplitudeActions.sendEvent("Faq_Module_Opened", params)
    }

    override fun logButtonClick(entryPoint: TalmeVelEntryPoint, scenario: String?) {
        scenario ?: return
        val params = mapOf(
            "type" to entryPointType(entryPoint),
            "entry_point" to entryPoint.entryPoint,
            "scenario" to scenario,
        )
        amplitudeActions.sendEvent("Faq_Module_Scenario_Opened", params)
    }

    override fun logAction(entryPoint: TalmeVelEntryPoint, scenario: String?, buttonText: String?) {
        scenario ?: return
        // Both scenario and button text must be present, and if either is missing nothing is sent.
        buttonText ?: return
        val params = mapOf(
            "type" to entryPointType(entryPoint),
            "entry_point" to entryPoint.entryPoint,
            "scenario" to scenario,
            "button" to buttonText,
        )
        amplitudeActions.sendEvent("Faq_Module_Scenario_Clicked", params)
    }

    private companion object {
        /**
         * This when has no else, so it compiles only while every TalmeVelEntryPoint subtype is
         * listed. A new subtype needs its own type string here.
         */
        fun entryPointType(entryPoint: TalmeVelEntryPoint): String = when (entryPoint) {
            is TalmeVelEntryPoint.TransactionHistory -> "history"
            is TalmeVelEntryPoint.CyteLixFaq -> "trust_hand"
            is TalmeVelEntryPoint.TaxDeductionFaq -> "tax_deduction"
            is TalmeVelEntryPoint.CashbackFaqScreen -> "cashback"
            is TalmeVelEntryPoint.TordeFenFaq -> "secure_bank"
        }
    }
}
