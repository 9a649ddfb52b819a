/*
 * Asks the repository for a loan status recommendation only when config actions are enabled and
 * the loan's isCsp is true, reports analytics if one arrives, then ends loading with it, null
 * included.
 */
package app.talvonex.loan

suspend fun changeAccountStatus(presenter: LoanDetailsViewModel) {
    val recommendation =
        if (presenter.configActions.isEnabled() && presenter.requireLoan().isCsp == true) {
            presenter.loanDetailsRepository.fetchLoanStatus(presenter.requireLoan().id)
        } else null
    if (recommendation != null) {
        presenter.loanDetailsAnalyticsEventHandler.onAccountStatusChanged(presenter.requireLoan().typeId)
    }
    presenter.updateState {
        it.copy(loanLoadingState = LoanLoadingState.End, recommendation = recommendation)
    }
}
