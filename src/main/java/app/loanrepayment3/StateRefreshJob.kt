/*
 * Requests repayment info for the view model's loan, then updates state through a SwitchFunction1
 * built with 21.
 */
package app.loanrepayment3

import app.bridge6.SwitchFunction1

class StateRefreshJob(val viewModel: LoanRepaymentViewModel) {
    suspend fun refresh() {
        val loan = viewModel.loan
        viewModel.interactor.getRepaymentInfo(loan)
        viewModel.updateState(SwitchFunction1(viewModel, 21))
    }
}
