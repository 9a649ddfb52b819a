/*
 * Groups three BigDecimal expense amounts (depositary, management and other) into one Parcelable
 * value.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundExpensesEntity(
    val depositary: BigDecimal,
    val management: BigDecimal,
    val other: BigDecimal
) : Parcelable
