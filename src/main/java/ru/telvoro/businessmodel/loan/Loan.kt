/*
 * Defines a loan record that can be decoded from and encoded to JSON with kotlinx.serialization
 * and passed between Android components as a Parcelable. Every constructor parameter has a
 * default, so a fresh Loan() can be built and absent JSON keys fall back to those values.
 * LocalDate fields use LocalDateSerializer, and the @Contextual BigDecimal fields need a
 * BigDecimal serializer registered in the format's serializers module.
 */
package ru.telvoro.businessmodel.loan

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency

/**
 * The open and close defaults call LocalDate.now() each time an instance is created, so they take
 * the current date. The nullable amounts stay null when absent, which differs from a zero amount.
 * The favorite default is true.
 */
@Serializable
@Parcelize
data class Loan(
    val id: String = "",
    val alien: Boolean = false,
    val account: Account = Account(),
    val currency: Currency = Currency(),
    @Serializable(with = LocalDateSerializer::class)
    val open: LocalDate = LocalDate.now(),
    @Serializable(with = LocalDateSerializer::class)
    val close: LocalDate = LocalDate.now(),
    val accountId: Long = 0,
    val docNumber: String? = "",
    val termFlex: Boolean = false,
    @Contextual
    val start: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val rate: BigDecimal = BigDecimal.ZERO,
    @Serializable(with = LocalDateSerializer::class)
    val next: LocalDate? = null,
    @Contextual
    val pay: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val leftDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val paidDebt: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val paid: BigDecimal = BigDecimal.ZERO,
    @Contextual
    val pastDueAmount: BigDecimal? = null,
    @Contextual
    val pastDueDebtAmount: BigDecimal? = null,
    @Contextual
    val pastDueFeeAmount: BigDecimal? = null,
    @Serializable(with = LocalDateSerializer::class)
    val pastDueDate: LocalDate? = null,
    val typeId: LoanType = LoanType.NONE,
    val type: String = "",
    val favorite: Boolean = true,
    @Contextual
    val currentInterestAmount: BigDecimal? = null,
    @Contextual
    val paidInterestAmount: BigDecimal? = null,
    @Contextual
    val leftInterestAmount: BigDecimal? = null,
    @Contextual
    val leftAmount: BigDecimal? = null,
    @Contextual
    val totalAmount: BigDecimal? = null,
    val issuedProcurationsV2: List<ProcurationV2>? = null,
    val receivedProcurationV2: ProcurationV2? = null,
    val isCsp: Boolean? = false
) : Parcelable {
    // Has no defaults, so decoding fails unless every field is present. The create and expiration
    // dates are kept as raw strings.
    @Parcelize
    @Serializable
    data class ProcurationV2(
        val id: Long,
        val createDate: String,
        val expirationDate: String,
        val clientName: String,
        val topUpAvailable: Boolean
    ) : Parcelable
}
