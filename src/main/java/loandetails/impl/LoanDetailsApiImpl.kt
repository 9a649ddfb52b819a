/*
 * Implements the loan-details API by forwarding each of its three calls to a navigation Router,
 * which is fetched from the router provider and cast to Router at the moment of each call.
 */
package loandetails.impl

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loandetails.LoanDetailsApi
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.navigation.Router

internal class LoanDetailsApiImpl(
    repository: () -> Any,
    router: () -> Any,
) : LoanDetailsApi {

    private val routerProvider = router

    override fun openDocument(
        loanId: String,
        destination: String,
    ) {
        (routerProvider() as Router).openSupportChat(
            loanId,
            destination,
        )
    }

    override fun showLoan(loan: Loan) {
        (routerProvider() as Router).openRemainingPaymentDetails(loan)
    }

    /**
     * Navigates to the loan list at the RESTRUCTURING destination instead of calling the
     * repository.
     */
    override fun refresh() {
        (routerProvider() as Router).openLoanListDestination(LoanListDestination.RESTRUCTURING)
    }
}
