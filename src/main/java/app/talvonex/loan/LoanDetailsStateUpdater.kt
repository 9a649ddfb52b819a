/*
 * Builds a transformer for presenter.updateState that rebuilds one widget of the loan details
 * state from the presenter's current loan. The branch number picks the widget: 0 is the account
 * widget, 1 is the others widget without a document, 2 is the remaining payment widget, and any
 * other number is the others widget with presenter.document. Each branch copies the incoming state
 * and replaces only that one field.
 */
package app.talvonex.loan

import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.LoanWithDocumentsModel
import ru.telvoro.loandetails.presentation.model.widgets.LoanAccountWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanRemainPaymentWidgetState

class LoanDetailsStateUpdater(val presenter: LoanDetailsViewModel, val branch: Int) :
    (LoanDetailsState) -> LoanDetailsState {
    override fun invoke(loading: LoanDetailsState): LoanDetailsState {
        // Branch 1 and the default both fill othersWidget and differ only in whether
        // presenter.document is passed, so lookupDocument uses 3 once the document is resolved.
        return when (branch) {
            0 -> loading.copy(
                accountWidget = LoanAccountWidgetState.Content(
                    presenter.loanAccountWidgetModelMapper.map(presenter.requireLoan(), null)
                )
            )

            1 -> loading.copy(
                othersWidget = LoanOthersWidgetState.Content(
                    presenter.loanOthersItemModelMapper.map(
                        LoanWithDocumentsModel(
                            presenter.requireLoan(), null
                        )
                    )
                )
            )

            2 -> loading.copy(remainPaymentWidget = LoanRemainPaymentWidgetState.Content(
                presenter.loanRemainingPaymentModelMapper.map(presenter.requireLoan())
            )
            )

            else -> loading.copy(
                othersWidget = LoanOthersWidgetState.Content(
                    presenter.loanOthersItemModelMapper.map(
                        LoanWithDocumentsModel(
                            presenter.requireLoan(), presenter.document
                        )
                    )
                )
            )
        }

    }

}
