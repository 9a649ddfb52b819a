/*
 * Reports actions in the CC cash flow to analytics by mapping each handler callback to a fixed
 * event name sent through amplitudeActions. Callbacks that carry data attach it as a single-entry
 * map.
 */
package qualetra.analytics

import ru.telvoro.ccinstallmentv2.AmplitudeActions
import ru.telvoro.ccinstallmentv2.infrastructure.analytics.AnalyticsEventHandler
import java.math.BigDecimal

/**
 * Each method sends exactly one event. Methods without data send it with no params.
 */
class AmplitudeCcCashAnalytics(
   private val amplitudeActions: AmplitudeActions,
) : AnalyticsEventHandler {

   override fun trackScreenOpen() {
      amplitudeActions.sendEvent(
         "Click_CC_Cash_Benefits"
      )
   }

   /**
    * The amount is converted to a double, so very large or highly precise values can lose
    * precision in the event.
    */
   override fun trackAmountInput(amount: BigDecimal) {
      amplitudeActions.sendEvent(
         "CC_Cash_amount",
         mapOf(
            "amount" to amount.toDouble()
         )
      )
   }

   override fun trackContinueClick() {
      amplitudeActions.sendEvent(
         "Click_CC_Cash_Account_Destination"
      )
   }

   override fun trackBackClick() {
      amplitudeActions.sendEvent(
         "View_CC_Cash_Success"
      )
   }

   /**
    * The entry point string is passed through unchanged under the entry_point key.
    */
   override fun trackAccountSelected(entryPoint: String) {
      amplitudeActions.sendEvent(
         "View_CC_Cash_Transfer",
         mapOf(
            "entry_point" to entryPoint
         )
      )
   }

   override fun trackBenefitsOpen() {
      amplitudeActions.sendEvent(
         "View_CC_Cash_Accept"
      )
   }

   /**
    * The month count is sent as an Int, with no conversion like the one applied to the amount.
    */
   override fun trackPeriodSelected(month: Int) {
      amplitudeActions.sendEvent(
         "Click_CC_Cash_Term",
         mapOf(
            "month" to month
         )
      )
   }

   override fun trackSuccessShown() {
      amplitudeActions.sendEvent(
         "Click_CC_Cash_Account_Source"
      )
   }

   /**
    * The error type name goes under the type key unchanged.
    */
   override fun trackError(typeName: String) {
      amplitudeActions.sendEvent(
         "View_CC_Cash_Open_Error",
         mapOf(
            "type" to typeName
         )
      )
   }
}
