/*
 * Describes a loan as a kotlinx.serialization data holder with its rate, dates, amounts, account,
 * currency and procurations. Money values are BigDecimal and need a contextual serializer from the
 * runtime SerializersModule. Dates go through LocalDateSerializer.
 */
package ru.telvoro.businessmodel.loan

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Each property without a default is required when decoding, nullable ones included, unless the
 * Json instance relaxes this, for example with explicitNulls off. Only isCsp may be absent; with
 * default Json settings a false isCsp is also left out when encoding. Encoding or decoding fails
 * if no BigDecimal contextual serializer is registered.
 */
@Serializable
data class LdpLoanDto(
    val id: String,
    @Contextual
    val rate: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val openDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val closeDate: LocalDate,
    @Contextual
    val startAmount: BigDecimal,
    @Contextual
    val leftDebtAmount: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val nextPayDate: LocalDate,
    @Contextual
    val nextPayAmount: BigDecimal,
    @Contextual
    val pastDueAmount: BigDecimal?,
    @Contextual
    val pastDueDebtAmount: BigDecimal?,
    @Contextual
    val pastDueFeeAmount: BigDecimal?,
    @Serializable(with = LocalDateSerializer::class)
    val pastDueDate: LocalDate?,
    @Contextual
    val paidAmount: BigDecimal,
    @Contextual
    val paidDebtAmount: BigDecimal,
    val frequency: String?,
    val productType: String,
    val productTypeId: LoanType?,
    val account: LdpLoanAccountDto?,
    val accountCurrency: Currency,
    val termFlex: Boolean?,
    val creditContractNumber: String?,
    @Serializable(with = LocalDateSerializer::class)
    val creditContractDate: LocalDate?,
    val favorite: Boolean,
    val alien: Boolean?,
    @Contextual
    val currentInterestAmount: BigDecimal?,
    @Contextual
    val paidInterestAmount: BigDecimal?,
    @Contextual
    val leftInterestAmount: BigDecimal?,
    @Contextual
    val leftAmount: BigDecimal?,
    @Contextual
    val totalAmount: BigDecimal?,
    val issuedProcurations: List<LoanProcurationDto>?,
    val receivedProcuration: LoanProcurationDto?,
    val isCsp: Boolean? = false
) {

    // Holds one procuration. Its dates stay raw strings with no parsing, and all five fields are
    // required.
    @Serializable
    data class LoanProcurationDto(
        val id: Long,
        val createDate: String,
        val expirationDate: String,
        val clientName: String,
        val topUpAvailable: Boolean
    )
}
