/*
 * Shows one of two views of a single loan, chosen once at construction, and sends back navigation
 * to the loan list.
 */
package app.talvonex.loan

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsEvent
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.loandetails.presentation.navigation.Router
import app.loandetails.analytics.AmplitudeLoanDetailsAnalytics

class LoanRemainingPaymentDetailsViewModel(
    internal val router: Router,
    loan: Loan,
    showConditions: Boolean,
    private val detailsStateMapper: CoreMapper<Loan, LoanRemainingPaymentDetailsState>,
    private val loanTermsStateMapper: CoreMapper<Loan, LoanRemainingPaymentDetailsState>,
    private val loanDetailsAnalyticsEventHandler: AmplitudeLoanDetailsAnalytics
) : BaseViewModel<LoanRemainingPaymentDetailsState, LoanRemainingPaymentDetailsEvent>() {

    /**
     * showConditions picks both the analytics event and the mapper. When true, it logs the
     * product-conditions event and maps with loanTermsStateMapper. When false, it logs repayment
     * progress and uses detailsStateMapper. The state is never rebuilt after this.
     */
    init {
        if (showConditions) {
            loanDetailsAnalyticsEventHandler.onCurrentProductConditionEventShown(loan.typeId)
            setStateData(loanTermsStateMapper.map(loan))
        } else {
            loanDetailsAnalyticsEventHandler.onRepaymentProgressEventShown(loan.typeId)
            setStateData(detailsStateMapper.map(loan))
        }
    }

    override fun perform(viewEvent: LoanRemainingPaymentDetailsEvent) {
        when (viewEvent) {
            // Back opens the loan list instead of closing this screen.
            LoanRemainingPaymentDetailsEvent.BackClicked -> router.openLoanList()
        }
    }
}
