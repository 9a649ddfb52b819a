/*
 * Shows the loan repayment info screen by installing Compose content into a ComposeView the caller
 * supplies. It passes the loan, its early partial repayment entity, the optional repayment type
 * and the mapper kept from construction.
 */
package loanrepayment.impl

import androidx.compose.ui.platform.ComposeView
import loanrepayment.mapper.InfoFormatDomainMapper
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.LoanRepaymentApi
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity

internal class LoanRepaymentApiImpl(
    private val loanRepaymentInfoModelMapper: InfoFormatDomainMapper,
    // accepted by the constructor but not kept
    router: InfoFormatDomainMapper,
) : LoanRepaymentApi {

    override fun showRepayment(
        composeView: ComposeView,
        loan: Loan,
        loanEarlyPartRepayEntity: LoanEarlyPartRepayEntity,
        repaymentTypeEntity: RepaymentTypeEntity?,
    ) {
        // setContent replaces the view's previous composition, so a repeat call redraws with the
        // new arguments; a null repaymentTypeEntity is passed through unchanged.
        composeView.setContent {
            LoanRepaymentInfo(
                loan = loan,
                loanEarlyPartRepayEntity = loanEarlyPartRepayEntity,
                repaymentTypeEntity = repaymentTypeEntity,
                infoFormatDomainMapper = loanRepaymentInfoModelMapper,
            )
        }
    }


}
