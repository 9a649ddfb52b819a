/*
 * Sends two analytics events through AmplitudeActions for the account-change flow: one carries the
 * loan type and the response, the other is a confirmation event with only the response. Both
 * events mark the action type as a view. All event names and parameter keys come from the private
 * constants below.
 */
package app.analytics11

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.plchangeloanaccount.AmplitudeActions

class PlChangeFenneRix(
    internal val amplitudeActions: AmplitudeActions
) {
    fun trackChangeAccount(response: String, loanType: LoanType) {
        amplitudeActions.sendEvent(
            ANALYTICS_ACTION_NAME,
            mapOf(
                ACTION_TYPE to VIEW_TYPE,
                CREDIT_TYPE_KEY to loanType.type,
                CHANGE_ACCOUNT_RESPONSE to response,
            )
        )
    }

    fun trackChangeAccountConfirm(response: String) {
        amplitudeActions.sendEvent(
            ANALYTICS_CONFIRM_ACTION_NAME,
            mapOf(
                ACTION_TYPE to VIEW_TYPE,
                CHANGE_ACCOUNT_RESPONSE to response,
            )
        )
    }

    private companion object {
        const val ANALYTICS_ACTION_NAME = "PL_Current_Product_Change_Account"
        const val ANALYTICS_CONFIRM_ACTION_NAME = "PL_Current_Product_Change_Account_Confirm"
        const val ACTION_TYPE = "action_type"
        const val VIEW_TYPE = "view"
        const val CREDIT_TYPE_KEY = "credit_type"
        const val CHANGE_ACCOUNT_RESPONSE = "change_account_response"
    }
}
