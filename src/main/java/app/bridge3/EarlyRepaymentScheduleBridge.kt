/*
 * Converts a partial early-repayment result from the loan-repayment module into the MireDor
 * success entity and passes it to the MireDor component's API. The one entry point copies the
 * repayment date and principal, the loan totals and every scheduled payment into MireDor types,
 * and passes null for each field it does not fill. Money values get the same currency copy, inline
 * for the principal and through toMoneyEntity elsewhere. Payment dates are parsed from a
 * dd.MM.yyyy string with parseIsoDate, and nothing is returned: the result leaves only through
 * onSuccess.
 */
package app.bridge3

import app.capture.parseIsoDate
import app.miredor.ui.MireDorHolder
import ru.telvoro.miredor.domain.entity.CurrencyEntity
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.domain.entity.LoanPropertiesEntity
import ru.telvoro.miredor.domain.entity.MoneyEntity
import ru.telvoro.miredor.domain.entity.PaymentEntity
import ru.telvoro.miredor.domain.entity.RepaymentPropertiesEntity
import ru.telvoro.loanrepayment.MireDorV2Actions
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity

/**
 * Holds no state, so each call looks up the MireDor component from MireDorHolder again.
 */
class EarlyRepaymentScheduleBridge : MireDorV2Actions {
    /**
     * Only the repayment part is optional: if repaymentProperties or its principal is null,
     * repaymentPrincipal becomes null. loanProperties and paymentList are read without null
     * checks, and the output list keeps the input order, with one PaymentEntity per payment.
     */
    override fun openPartialRepayment(loanEarlyPartRepay: LoanEarlyPartRepayEntity) {
        // Registry entry is null-checked before its API is used
        ServiceLocator2.mireDor.javaClass
        // The receiver requireComponent().api is evaluated before the argument, so the component
        // lookup happens before any of the conversion below runs.
        MireDorHolder.INSTANCE.requireComponent().api.onSuccess(
            MireDorEntity.Success(
                repaymentProperties = RepaymentPropertiesEntity(
                    null,
                    repaymentDate = loanEarlyPartRepay.repaymentProperties?.repaymentDate,
                    repaymentPrincipal = (loanEarlyPartRepay.repaymentProperties ?: null)?.repaymentPrincipal?.let { moneyEntity ->
                        MoneyEntity(
                            amount = moneyEntity.amount,
                            currency = CurrencyEntity(
                                moneyEntity.currency.code,
                                moneyEntity.currency.name,
                                moneyEntity.currency.name,
                                moneyEntity.currency.name,
                                moneyEntity.currency.symbol
                            )
                        )
                    },
                    null,
                    null,
                    null
                ),
                loanProperties = LoanPropertiesEntity(
                    null,
                    nextPaymentAmount = loanEarlyPartRepay.loanProperties.nextPaymentAmount.toMoneyEntity(),
                    closingDate = loanEarlyPartRepay.loanProperties.closingDate,
                    monthlyPayment = loanEarlyPartRepay.loanProperties.monthlyPayment.toMoneyEntity(),
                    null,
                    outstandingAmount = loanEarlyPartRepay.loanProperties.outstandingAmount.toMoneyEntity(),
                    interestAmount = loanEarlyPartRepay.loanProperties.interestAmount.toMoneyEntity()
                ),
                paymentList = loanEarlyPartRepay.paymentList.map { payment ->
                    PaymentEntity(
                        paymentDate = payment.paymentDate.parseIsoDate("dd.MM.yyyy"),
                        null,
                        null,
                        principal = payment.principal.toMoneyEntity(),
                        interest = payment.interest.toMoneyEntity(),
                        null,
                        null,
                        null,
                        null,
                    )
                }
            )
        )
    }
}

/**
 * Same conversion as for repaymentPrincipal above: the currency name fills the id, name and short
 * name slots.
 */
private fun LoanEarlyPartRepayEntity.PropertiesDetails.toMoneyEntity(): MoneyEntity =
    MoneyEntity(
        amount = amount,
        currency = CurrencyEntity(
            currency.code,
            currency.name,
            currency.name,
            currency.name,
            currency.symbol
        )
    )
