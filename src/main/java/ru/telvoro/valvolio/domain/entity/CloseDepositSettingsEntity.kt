package ru.telvoro.valvolio.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The closing settings of one deposit, as this module receives them: the app copies each field
 * across from the deposit details' own entity, in this order. The settings screen reads them from
 * its arguments, so they are Parcelable.
 *
 * Only accruedInterest and accrualDescription may be null. Both dates are unparsed strings.
 */
@Parcelize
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
) : Parcelable {

    @Parcelize
    data class AccountEntity(
        val productName: String,
        val accountName: String,
        val cba: String,
        val balance: BalanceEntity,
    ) : Parcelable

    @Parcelize
    data class BalanceEntity(
        val amount: BigDecimal,
        val currency: String,
    ) : Parcelable

    enum class InterestAccrualTypeEntity {
        MONTHLY,
        MATURITY,
    }
}
