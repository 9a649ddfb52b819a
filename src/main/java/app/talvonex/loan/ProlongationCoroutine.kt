/*
 * Records a prolongation check in analytics and asks the repository whether the agreement needs
 * prolongation. It then maps the header and payment status models and writes all three into state
 * in a single update.
 */
package app.talvonex.loan

import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.loandetails.presentation.model.LoanHeaderModel
import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel

suspend fun updateProlongation(presenter: LoanDetailsViewModel) {
    presenter.loanDetailsAnalyticsEventHandler.onProlongationChecked(presenter.requireLoan().typeId)
    // Any non-MORT loan skips the network call and gets false.
    val needProlongation =
        if (presenter.requireLoan().typeId == LoanType.MORT)
            presenter.loanDetailsRepository.fetchAgreement(presenter.requireLoan().id).prolongationRequired
        else false
    val headerModel: LoanHeaderModel = presenter.loanHeaderModelMapper.map(presenter.requireLoan())
    val paymentStatusModel: LoanPaymentStatusWidgetModel =
        presenter.loanPaymentStatusModelMapper.map(presenter.requireLoan())
    presenter.updateState {
        it.copy(
            headerWidget = headerModel,
            paymentStatusWidget = paymentStatusModel,
            isNeedProlongationCallMe = needProlongation
        )
    }
}
