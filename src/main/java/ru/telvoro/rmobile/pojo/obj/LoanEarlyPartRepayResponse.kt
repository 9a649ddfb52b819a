/*
 * Carries loan data for an early partial repayment and converts it into the LoanEarlyPartRepay
 * model. The class takes three inputs: loan properties, a list of payments and optional repayment
 * details. mapTo copies each one field by field into the matching nested types of
 * LoanEarlyPartRepayParams. No amounts are computed or checked along the way, so every amount,
 * currency and date passes through unchanged. The only branching handles missing repayment
 * details.
 */
package ru.telvoro.rmobile.pojo.obj

import java.util.Date
import ru.telvoro.businessmodel.currency.Currency

/**
 * All three inputs are kept private, so mapTo is the only way they are read.
 */
class LoanEarlyPartRepayResponse(
    private val loanProperties: Properties,
    private val paymentList: List<Payment>,
    private val repaymentProperties: RepaymentProperties?,
) {
    /**
     * Представление данного POJO объекта в виде модельного
     */
    fun mapTo(): LoanEarlyPartRepay {
        // The returned LoanEarlyPartRepay is a LoanEarlyPartRepayParams instance. Its four loan
        // amounts are each rebuilt as a separate amount-and-currency pair.
        return LoanEarlyPartRepayParams(
            loanProperties = LoanEarlyPartRepayParams.Properties(
                closingDate = loanProperties.closingDate,
                monthlyPayment = LoanEarlyPartRepayParams.Properties.MonthlyPayment(
                    amount = loanProperties.monthlyPayment.amount,
                    currency = loanProperties.monthlyPayment.currency,
                ),
                outstandingAmount = LoanEarlyPartRepayParams.Properties.OutstandingAmount(
                    amount = loanProperties.outstandingAmount.amount,
                    currency = loanProperties.outstandingAmount.currency,
                ),
                interestAmount = LoanEarlyPartRepayParams.Properties.InterestAmount(
                    amount = loanProperties.interestAmount.amount,
                    currency = loanProperties.interestAmount.currency,
                ),
                nextPaymentAmount = LoanEarlyPartRepayParams.Properties.NextPaymentAmount(
                    amount = loanProperties.nextPaymentAmount.amount,
                    currency = loanProperties.nextPaymentAmount.currency,
                )
            ),
            paymentList = paymentList.map {
                // Each payment becomes one model payment, in the same order. An empty list gives
                // an empty list.
                LoanEarlyPartRepayParams.Payment(
                    paymentDate = it.paymentDate,
                    interest = LoanEarlyPartRepayParams.Payment.Interest(
                        amount = it.interest.amount,
                        currency = it.interest.currency,
                    ),
                    principal = LoanEarlyPartRepayParams.Payment.Principal(
                        amount = it.principal.amount,
                        currency = it.principal.currency,
                    ),
                )
            },
            repaymentProperties = LoanEarlyPartRepayParams.RepaymentProperties(
                repaymentDate = repaymentProperties?.repaymentDate,
                repaymentPrincipal = repaymentProperties
                    ?.repaymentPrincipal?.let {
                        // The principal and its debt component are copied only when repayment
                        // details exist. principleAmount and interestAmount are plain numbers with
                        // no currency of their own.
                        LoanEarlyPartRepayParams.RepaymentPrincipal(
                            amount = repaymentProperties.repaymentPrincipal.amount,
                            currency = repaymentProperties.repaymentPrincipal.currency,
                            debtComponent = LoanEarlyPartRepayParams
                                .RepaymentPrincipal.DebtComponent(
                                    principleAmount = repaymentProperties.repaymentPrincipal
                                        .debtComponent.principleAmount,
                                    interestAmount = repaymentProperties.repaymentPrincipal
                                        .debtComponent.interestAmount,
                                ),
                        )
                    },
            )
        )
    }

    /**
     * Loan-level figures: the closing date plus four amounts, each paired with its own currency.
     */
    data class Properties(
        val closingDate: Date,
        val monthlyPayment: MonthlyPayment,
        val outstandingAmount: OutstandingAmount,
        val interestAmount: InterestAmount,
        val nextPaymentAmount: NextPaymentAmount,
    ) {
        /**
         * The four amount classes share the same shape but are separate types, so one cannot be
         * passed in place of another.
         */
        data class MonthlyPayment(
            val amount: Double,
            val currency: Currency,
        )
        data class OutstandingAmount(
            val amount: Double,
            val currency: Currency,
        )
        data class InterestAmount(
            val amount: Double,
            val currency: Currency,
        )
        data class NextPaymentAmount(
            val amount: Double,
            val currency: Currency,
        )
    }

    /**
     * paymentDate is kept as a String, unlike the Date fields elsewhere, and it reaches the model
     * as-is.
     */
    data class Payment(
        val paymentDate: String,
        val interest: Interest,
        val principal: Principal,
    ) {
        data class Interest(
            val amount: Double,
            val currency: Currency,
        )

        data class Principal(
            val amount: Double,
            val currency: Currency,
        )
    }

    /**
     * repaymentDate may be null even when a repayment principal is present.
     */
    data class RepaymentProperties(
        val repaymentDate: Date?,
        val repaymentPrincipal: RepaymentPrincipal,
    )

    /**
     * Groups the amount and currency with its breakdown in debtComponent.
     */
    data class RepaymentPrincipal(
        val amount: Double,
        val currency: Currency,
        val debtComponent: DebtComponent,
    )

    /**
     * These amounts carry no currency, so they take meaning only from the enclosing
     * RepaymentPrincipal.
     */
    data class DebtComponent(
        val principleAmount: Double,
        val interestAmount: Double,
    )
}
