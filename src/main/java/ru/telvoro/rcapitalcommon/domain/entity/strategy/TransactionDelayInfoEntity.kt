/*
 * Immutable holder of four strings; kotlinx.serialization maps each to a key of the same property
 * name, and Parcelize generates the Parcelable code.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionDelayInfoEntity(
    val investment: String,
    val investmentWithCurrencyExchange: String,
    val aldaVia: String,
    val dissolve: String
): Parcelable
