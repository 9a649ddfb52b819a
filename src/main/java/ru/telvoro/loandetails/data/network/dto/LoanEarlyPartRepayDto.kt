/*
 * Describes, for kotlinx.serialization, the data of an early partial loan repayment: loan figures,
 * a list of payments split into interest and principal, and optional repayment details. Each money
 * value pairs a Double amount with its Currency.
 */
package ru.telvoro.loandetails.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class LoanEarlyPartRepayDto(
    val loanProperties: Properties,
    val paymentList: List<Payment>,
    val repaymentProperties: RepaymentProperties?
) {
    /**
     * closingDate goes through LocalDateSerializer, so it must decode to a valid LocalDate.
     */
    @Serializable
    data class Properties(
        @Serializable(with = LocalDateSerializer::class) val closingDate: LocalDate,
        val monthlyPayment: MonthlyPayment,
        val outstandingAmount: OutstandingAmount,
        val interestAmount: InterestAmount,
        val nextPaymentAmount: NextPaymentAmount
    ) {
        @Serializable
        data class OutstandingAmount(val amount: Double, val currency: Currency)

        @Serializable
        data class InterestAmount(val amount: Double, val currency: Currency)

        @Serializable
        data class MonthlyPayment(val amount: Double, val currency: Currency)

        @Serializable
        data class NextPaymentAmount(val amount: Double, val currency: Currency)
    }

    /**
     * A null repaymentProperties, or a null repaymentDate inside it, carries no repayment date.
     */
    @Serializable
    data class RepaymentProperties(
        @Serializable(with = LocalDateSerializer::class) val repaymentDate: LocalDate?
    )

    /**
     * paymentDate stays a raw String, so decoding does not check its format, unlike closingDate.
     */
    @Serializable
    data class Payment(
        val paymentDate: String,
        val interest: Interest,
        val principal: Principal
    ) {
        @Serializable
        data class Interest(val amount: Double, val currency: Currency)

        @Serializable
        data class Principal(val amount: Double, val currency: Currency)
    }
}
