/*
 * Calculates the early-repayment schedule for the selected amount. It marks loading, gets the
 * schedule from the interactor and keeps it on the view model, then maps it into the Content state
 * with the email, clearing loading and setting isLoadingClicked.
 */
package app.loanrepayment3

import app.util2.ListFormatter
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState

class EarlyRepaymentLoader(val viewModel: LoanRepaymentViewModel) {
    suspend fun load() {
        val loan = viewModel.loan
        val current = viewModel.stateData as LoanRepaymentState.Content
        viewModel.stateData = current.copy(isLoading = true)

        val entity = viewModel.interactor.calculateSchedule(
            loan = loan,
            type = viewModel.repaymentType,
            amount = viewModel.selectedAmount,
        )
        // OtpResultHandler later takes the repayment date from this stored entity.
        viewModel.earlyPartRepayEntity = entity

        val afterState = viewModel.stateData as LoanRepaymentState.Content
        val mapped = viewModel.loanRepaymentInfoModelMapper.map(loan, entity, viewModel.repaymentType)
        viewModel.stateData = afterState.copy(
            email = viewModel.email,
            repaymentInfo = ListFormatter(mapped),
            isLoading = false,
            isLoadingClicked = true,
        )
    }
}
