/*
 * Holds one set of personal loan conditions (amount, rates, payment schedule, term, insurance
 * flag) as an immutable value that can travel both as kotlinx.serialization data and as an Android
 * Parcelable.
 */
package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity

@Serializable
@Parcelize
data class LoanConditionsModel(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val loanType: String,
    val monthlyPaymentDay: Int,
    @Serializable(with = BigDecimalSerializer::class)
    val effectiveRate: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val expireTime: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val firstPaymentDate: LocalDate,
    val insurance: Boolean,
    @Serializable(with = LocalDateSerializer::class)
    val lastPaymentDate: LocalDate,
    @Serializable(with = BigDecimalSerializer::class)
    val monthlyPayment: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val rate: BigDecimal,
    val term: Int,
    val conditionId: String?,
    val originalEntity: MiroVanV2PersonalLoanConditionsEntity? = null
) : Parcelable
