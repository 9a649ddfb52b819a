/*
 * Gathers the strategy identifiers, currency and flags that one operation needs into a Parcelable
 * value.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

@Parcelize
data class StrategyOperationParams(
    val strategyId: String,
    val strategyType: StrategyType,
    val strategyTitle: String,
    val contractId: String? = null,
    val linkId: String? = null,
    val hasDebt: Boolean = false,
    val strategyCurrency: Currency,
    val isTaxTopUp: Boolean = false
) : Parcelable
