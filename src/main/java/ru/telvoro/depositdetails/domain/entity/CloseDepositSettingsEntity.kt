/*
 * Immutable snapshot of a deposit closure: BigDecimal sums and rates, a nested payment account
 * with its balance, dates kept as strings, and an accrual-method enum. Generated equality compares
 * BigDecimal scale, so 1.0 and 1.00 make two entities unequal.
 */
package ru.telvoro.depositdetails.domain.entity

import java.math.BigDecimal

data class CloseDepositSettingsEntity(
    val depositId: Long,
    val productName: String,
    val terminationLossSum: BigDecimal,
    val returningSum: BigDecimal,
    val rate: BigDecimal,
    val terminationRate: BigDecimal,
    val maturityInterest: BigDecimal,
    val terminationInterest: BigDecimal,
    val paymentAccount: AccountEntity,
    val closeDate: String,
    val fundReturningDate: String,
    val isCapitalized: Boolean,
    val interestAccrualMethod: InterestAccrualTypeEntity,
    val accruedInterest: BigDecimal?,
    val accrualDescription: String?,
) {
    data class AccountEntity(
        val productName: String,
        val accountName: String,
        val cba: String,
        val balance: BalanceEntity
    )

    data class BalanceEntity(
        val amount: BigDecimal,
        val currency: String
    )

    /**
     * An exhaustive when over this enum needs only MONTHLY and MATURITY branches.
     */
    enum class InterestAccrualTypeEntity {
        MONTHLY,
        MATURITY,
    }
}
