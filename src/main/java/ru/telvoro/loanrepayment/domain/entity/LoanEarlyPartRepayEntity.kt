/*
 * Holds a serializable snapshot of a loan for early partial repayment: headline loan figures, a
 * payment schedule and an optional requested repayment with its split into principal and interest.
 * Every type is a kotlinx.serialization data class. The BigDecimal fields are @Contextual, so the
 * serializers module in use must supply a BigDecimal serializer. Dates use LocalDateSerializer.
 */
package ru.telvoro.loanrepayment.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class LoanEarlyPartRepayEntity(
    val loanProperties: Properties,
    val paymentList: List<Payment>,
    val repaymentProperties: RepaymentProperties?
) {
    /**
     * Both fields are nullable, so a repayment can be present without a date or without a
     * principal.
     */
    @Serializable
    data class RepaymentProperties(
        @Serializable(with = LocalDateSerializer::class)
        val repaymentDate: LocalDate?,
        val repaymentPrincipal: RepaymentPrincipal?
    )

    @Serializable
    data class RepaymentPrincipal(
        @Contextual val amount: BigDecimal,
        val currency: Currency,
        val debtComponent: DebtComponent
    )

    /**
     * Splits the repayment amount into its principal and interest parts.
     */
    @Serializable
    data class DebtComponent(
        @Contextual
        val principleAmount: BigDecimal,
        @Contextual
        val interestAmount: BigDecimal,
    )

    @Serializable
    data class Properties(
        @Serializable(with = LocalDateSerializer::class)
        val closingDate: LocalDate,
        val monthlyPayment: PropertiesDetails,
        val outstandingAmount: PropertiesDetails,
        val interestAmount: PropertiesDetails,
        val nextPaymentAmount: PropertiesDetails,
    )

    /**
     * paymentDate is a plain String, unlike the LocalDate fields, so deserialization does not
     * check its date format.
     */
    @Serializable
    data class Payment(
        val paymentDate: String,
        val interest: PropertiesDetails,
        val principal: PropertiesDetails,
    )

    /**
     * Pairs an amount with its currency and is used for every money figure except the repayment
     * principal.
     */
    @Serializable
    data class PropertiesDetails(
        @Contextual val amount: BigDecimal,
        val currency: Currency,
    )
}
