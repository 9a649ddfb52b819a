/*
 * Bundles an id, product name, linked account, balance and limits into one immutable value that
 * Android can parcel; the nested types are Parcelable too, so the whole object travels as one
 * unit.
 */
package ru.telvoro.velsavel.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaldeTroEntity(
    val depositId: Long,
    val productName: String,
    val linkedAccountCba: String,
    val balance: BalanceEntity,
    val limits: LimitsEntity
) : Parcelable {

    @Parcelize
    data class BalanceEntity(
        val amount: BigDecimal,
        val currencyId: String
    ) : Parcelable

    /**
     * All four limits are BigDecimal, so sums keep exact decimal values without floating-point
     * rounding.
     */
    @Parcelize
    data class LimitsEntity(
        val maxDepositSum: BigDecimal,
        val minBalance: BigDecimal,
        val minReplenishmentSum: BigDecimal,
        val maxReplenishmentSum: BigDecimal,
    ) : Parcelable
}
