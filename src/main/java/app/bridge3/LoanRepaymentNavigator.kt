/*
 * Implements LoanRepaymentActions by converting LoanEarlyPartRepayParams into a
 * LoanEarlyPartRepayEntity and handing it, with the compose view and loan, to the repayment API
 * reached through LoanRepaymentComponentHolder. The conversion copies the loan properties, the
 * payment list and the repayment properties field by field, turning every money amount into a
 * BigDecimal and the closing and repayment dates into LocalDate via toLocalDate. The integer
 * changeType is translated into a RepaymentTypeEntity or null.
 */
package app.bridge3

import androidx.compose.ui.platform.ComposeView

import app.capture.toLocalDate

import loanrepayment.impl.LoanRepaymentComponentHolder

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.rmobile.LoanRepaymentActions
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams

internal object LoanRepaymentNavigator : LoanRepaymentActions {

    /**
     * Builds the entity eagerly inside the call, so a failing conversion in any field throws
     * before the repayment API's showRepaymentScreen runs.
     */
    override fun showRepaymentScreen(
        composeView: ComposeView,
        loan: Loan,
        loanEarlyPartRepayParams: LoanEarlyPartRepayParams,
        changeType: Int
    ) {
        // Each amount goes through its string form before toBigDecimal, so a value printing as
        // 1500.5 becomes BigDecimal 1500.5; text that is not a valid number throws
        // NumberFormatException. Currencies are copied unchanged.
        LoanRepaymentComponentHolder.INSTANCE.loanRepaymentComponent.loanRepaymentApi.showRepaymentScreen(
            composeView = composeView,
            loan = loan,
            loanRepayment = LoanEarlyPartRepayEntity(
                properties = LoanEarlyPartRepayEntity.Properties(
                    closingDate = loanEarlyPartRepayParams.loanProperties.closingDate.toLocalDate(),
                    monthlyPayment = LoanEarlyPartRepayEntity.PropertiesDetails(
                        amount = loanEarlyPartRepayParams.loanProperties.monthlyPayment.amount.toString()
                            .toBigDecimal(),
                        currency = loanEarlyPartRepayParams.loanProperties.monthlyPayment.currency
                    ),
                    outstandingAmount = LoanEarlyPartRepayEntity.PropertiesDetails(
                        amount = loanEarlyPartRepayParams.loanProperties.outstandingAmount.amount.toString()
                            .toBigDecimal(),
                        currency = loanEarlyPartRepayParams.loanProperties.outstandingAmount.currency
                    ),
                    interestAmount = LoanEarlyPartRepayEntity.PropertiesDetails(
                        amount = loanEarlyPartRepayParams.loanProperties.interestAmount.amount.toString()
                            .toBigDecimal(),
                        currency = loanEarlyPartRepayParams.loanProperties.interestAmount.currency
                    ),
                    nextPaymentAmount = LoanEarlyPartRepayEntity.PropertiesDetails(
                        amount = loanEarlyPartRepayParams.loanProperties.nextPaymentAmount.amount.toString()
                            .toBigDecimal(),
                        currency = loanEarlyPartRepayParams.loanProperties.nextPaymentAmount.currency
                    )
                ),
                paymentList = loanEarlyPartRepayParams.paymentList.map {
                    // One Payment per entry, in list order; paymentDate is copied as is, unlike
                    // closingDate and repaymentDate, which pass through toLocalDate. An empty list
                    // yields an empty paymentList.
                    LoanEarlyPartRepayEntity.Payment(
                        paymentDate = it.paymentDate,
                        interest = LoanEarlyPartRepayEntity.PropertiesDetails(
                            amount = it.interest.amount.toString().toBigDecimal(),
                            currency = it.interest.currency
                        ),
                        principal = LoanEarlyPartRepayEntity.PropertiesDetails(
                            amount = it.principal.amount.toString().toBigDecimal(),
                            currency = it.principal.currency,
                        )
                    )
                },
                repaymentProperties = LoanEarlyPartRepayEntity.RepaymentProperties(
                    repaymentDate = loanEarlyPartRepayParams.repaymentProperties.repaymentDate?.toLocalDate(),
                    repaymentPrincipal = loanEarlyPartRepayParams.repaymentProperties.repaymentPrincipal?.let {
                        // A null repaymentPrincipal, like a null repaymentDate, stays null rather
                        // than failing; when present, its debt component amounts are converted the
                        // same way.
                        LoanEarlyPartRepayEntity.RepaymentPrincipal(
                            amount = it.amount.toString().toBigDecimal(),
                            currency = it.currency,
                            debtComponent = LoanEarlyPartRepayEntity.DebtComponent(
                                principleAmount = it.debtComponent.principleAmount.toString().toBigDecimal(),
                                interestAmount = it.debtComponent.interestAmount.toString().toBigDecimal()
                            )
                        )
                    }
                )
            ),
            repaymentType = when (changeType) {
                // 27 selects a payment change and 28 a period change; any other changeType leaves
                // repaymentType null.
                27 -> RepaymentTypeEntity.TYPE_PAYMENT_CHANGE
                28 -> RepaymentTypeEntity.TYPE_PERIOD_CHANGE
                else -> null
            }
        )
    }
}
