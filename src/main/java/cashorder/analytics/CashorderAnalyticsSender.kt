/*
 * Implements the cash order analytics handler by forwarding each callback to
 * amplitudeActions.sendEvent, with a fixed event name and a small parameter map. trackSubmitClick
 * is the one exception: it sends no event and only calls flush. The class keeps no state, so the
 * callbacks can arrive in any order.
 */
package cashorder.analytics

import ru.telvoro.cashorder.AmplitudeActions
import ru.telvoro.cashorder.infrastructure.analytics.CashorderAnalyticsEventHandler

class CashorderAnalyticsSender(
    private val amplitudeActions: AmplitudeActions,
) : CashorderAnalyticsEventHandler {

    override fun trackScreenView(entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "DateSelection_CashOrder_Showscreen",
            params = mapOf("entry_point" to entryPoint)
        )
    }

    override fun trackBackClick() {
        amplitudeActions.sendEvent(
            eventName = "CardException_CashOrder_Showscreen",
            params = emptyMap()
        )
    }

    override fun trackConfirmClick() {
        amplitudeActions.sendEvent(
            eventName = "CashOrderInfo_Showscreen",
            params = emptyMap()
        )
    }

    /**
     * Unlike the other entry point methods, this one swaps an empty entryPoint for "other". For
     * example, "" is sent as entry_point=other, while "deeplink" goes through unchanged.
     */
    override fun trackAmountEntered(entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "CashOrder_Showscreen",
            params = mapOf("entry_point" to entryPoint.ifEmpty { "other" })
        )
    }

    override fun trackCardSelected(entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "CardSelection_CashOrder_Showscreen",
            params = mapOf("entry_point" to entryPoint)
        )
    }

    /**
     * The entry_point value is fixed at "cash_order" here and takes nothing from the caller.
     */
    override fun trackCancelClick() {
        amplitudeActions.sendEvent(
            eventName = "CashOrderSum_Showscreen",
            params = mapOf("entry_point" to "cash_order")
        )
    }

    override fun trackError(entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "BranchSelection_CashOrder_Showscreen",
            params = mapOf("entry_point" to entryPoint)
        )
    }

    /**
     * The boolean becomes a method_type string: true sends "atm" and false sends "branch".
     */
    override fun trackAgreementChanged(isAtm: Boolean) {
        amplitudeActions.sendEvent(
            eventName = "SuccessCashOrderCreate_Showscreen",
            params = mapOf("method_type" to if (isAtm) "atm" else "branch")
        )
    }

    override fun trackSubmitClick() {
        amplitudeActions.flush()
    }

    /**
     * This sends two parameters. entry_point is always "cash_order_sum", and method_type comes
     * from isAtm by the same atm/branch rule.
     */
    override fun trackLimitReached(isAtm: Boolean) {
        val methodType = if (isAtm) "atm" else "branch"

        amplitudeActions.sendEvent(
            eventName = "CashGetMethod_Closescreen",
            params = mapOf(
                "entry_point" to "cash_order_sum",
                "method_type" to methodType
            )
        )
    }
}
