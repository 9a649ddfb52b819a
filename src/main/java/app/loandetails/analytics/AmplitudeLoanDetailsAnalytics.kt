/*
 * Turns loan-details screen callbacks into analytics events sent through
 * AmplitudeActions.sendEvent, each with a fixed event name and a string-to-string parameter map.
 * Every map carries "action_type" and "credit_type", the latter taken from loanType.type. Some
 * handlers build the map inline, while others go through buildEventParams, which adds its optional
 * keys only when they are given. The class keeps no state of its own, so the handlers can be
 * called in any order.
 */
package app.loandetails.analytics

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.loandetails.AmplitudeActions
import ru.telvoro.loandetails.infrastructure.LoanDetailsAnalyticsEventHandler

class AmplitudeLoanDetailsAnalytics(
    private val amplitudeActions: AmplitudeActions,
): LoanDetailsAnalyticsEventHandler {

    /**
     * The action type defaults to "view", and action_element and loan_agreement are put only when
     * non-null, so buildEventParams(loanType = t) yields exactly two keys.
     */
    private fun buildEventParams(
        actionType: String = "view",
        loanType: LoanType,
        actionElement: String? = null,
        loanAgreement: String? = null
    ): Map<String, String> =
        mutableMapOf(
            "action_type" to actionType,
            "credit_type" to loanType.type,
        ).apply {
            if (actionElement != null) put("action_element", actionElement)
            if (loanAgreement != null) put("loan_agreement", loanAgreement)
        }

    override fun onDetailsOpened(loanType: LoanType) {
        amplitudeActions.sendEvent(
            eventName = "PL_Current_Product_Change_Account",
            params = mapOf(
                "action_type" to "click",
                "credit_type" to loanType.type
            )
        )
    }

    /**
     * The response string goes out as loan_agreement with the default "view" action type.
     */
    override fun onAgreementOpened(response: String, loanType: LoanType) {
        amplitudeActions.sendEvent(
            "PL_Current_Product_Documents",
            buildEventParams(loanAgreement = response, loanType = loanType)
        )
    }

    override fun onAgreementClicked(actionElement: String, loanType: LoanType) {
        amplitudeActions.sendEvent(
            "PL_Current_Product_Info",
            buildEventParams(
                actionType = "click",
                actionElement = actionElement,
                loanType = loanType
            )
        )
    }


    override fun onFullRepaymentClicked(loanType: LoanType) {
        amplitudeActions.sendEvent(
            eventName = "PL_Current_Product_Borrower_Assistance",
            params = mapOf(
                "action_type" to "click",
                "credit_type" to loanType.type,
            )
        )
    }

    override fun onPartRepaymentClicked(loanType: LoanType) {
        amplitudeActions.sendEvent(
            eventName = "PL_Current_Product_Change_Account_In_Progress",
            params = mapOf(
                "action_type" to "view",
                "credit_type" to loanType.type,
            )
        )
    }

    /**
     * This sends only action_type "view" and credit_type, under the same event name that
     * onAgreementClicked uses with "click" and an action_element.
     */
    override fun onProlongationClicked(loanType: LoanType) {
        amplitudeActions.sendEvent(
            "PL_Current_Product_Info",
            buildEventParams(
                loanType = loanType
            )
        )
    }

    override fun onErrorShown(repaymentType: String, loanType: LoanType) {
        // The plus operator returns a new map, so the two base keys plus payment_methods make
        // three entries.
        amplitudeActions.sendEvent(
            "PL_Current_Product_Payment_Methods",
            buildEventParams(
                actionType = "click",
                loanType = loanType
            ) + mapOf(
                "payment_methods" to repaymentType
            )
        )
    }
}
