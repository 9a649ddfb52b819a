/*
 * Pairs a commission amount with a currency name; it is serializable and Parcelable, so it can be
 * passed between Android components.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
@Parcelize
data class CommissionEntity(
    val currency: Currency.Name,
    val commission: Double,
) : Parcelable
