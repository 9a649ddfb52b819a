/*
 * Models one deposit's details as an immutable kotlinx.serialization structure: the outer class
 * holds product data, dates, flags and amounts, and nests balance, termination settings, limits
 * and account types. Each BigDecimal is @Contextual, so encoding or decoding needs a BigDecimal
 * serializer registered in the format's serializers module, while the two LocalDate fields use
 * LocalDateSerializer directly.
 */
package ru.telvoro.depositdetails.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required in input, including accruedInterest, which
 * may be null but not absent.
 */
@Serializable
data class DepositDetailsEntity(
    val productName: String,
    val balance: BalanceEntity,
    @Contextual val maturitySum: BigDecimal,
    @Contextual val accruedInterest: BigDecimal?,
    val interestAccrualMethod: InterestAccrualMethod,
    val linkedAccountCba: String,
    val terminationSettings: TerminationSettingsEntity,
    @Serializable(with = LocalDateSerializer::class) val openDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class) val closeDate: LocalDate,
    val isProlongationEnabled: Boolean,
    val isWithdrawalEnabled: Boolean,
    val isReplenishmentEnabled: Boolean,
    val isCapitalized: Boolean,
    @Contextual val interestRate: BigDecimal,
    @Contextual val openSum: BigDecimal,
    val dealNumber: String,
    val limits: LimitsEntity,
) {
    enum class InterestAccrualMethod {
        MONTHLY, MATURITY
    }


    /**
     * Unlike the outer closeDate, closeDate and fundReturningDate here are plain strings taken
     * as-is, without date parsing.
     */
    @Serializable
    data class TerminationSettingsEntity(
        @Contextual val terminationLossSum: BigDecimal?,
        @Contextual val returningSum: BigDecimal,
        @Contextual val rate: BigDecimal,
        @Contextual val terminationRate: BigDecimal,
        @Contextual val maturityInterest: BigDecimal,
        @Contextual val terminationInterest: BigDecimal,
        val paymentAccount: AccountEntity,
        val closeDate: String,
        val fundReturningDate: String,
        val accrualDescription: String?
    )


    @Serializable
    data class LimitsEntity(
        @Contextual val maxDepositSum: BigDecimal,
        @Contextual val minBalance: BigDecimal,
        @Contextual val minReplenishmentSum: BigDecimal,
        @Contextual val maxReplenishmentSum: BigDecimal,
    )

    @Serializable
    data class BalanceEntity(@Contextual val amount: BigDecimal, val currency: String)


    @Serializable
    data class AccountEntity(
        val productName: String?,
        val accountName: String?,
        val cba: String,
        val balance: BalanceEntity
    )

}
