/*
 * Each amount the flow emits first resets the amount input model and clears loading in the Content
 * state, then goes to viewModel.validateAmount.
 */
package app.loanrepayment3

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAmountInputModel
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState

class AmountInputCollector(val viewModel: LoanRepaymentViewModel) : FlowCollector<BigDecimal> {
    override suspend fun emit(value: BigDecimal) {
        // The cast throws if the state is not Content, so validation is then skipped.
        val current = viewModel.stateData as LoanRepaymentState.Content
        viewModel.stateData = current.copy(amountModel = LoanRepaymentAmountInputModel(), isLoading = false)

        viewModel.validateAmount(value)
    }
}
