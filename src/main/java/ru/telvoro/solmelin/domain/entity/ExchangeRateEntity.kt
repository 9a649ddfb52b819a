/*
 * Carries one currency conversion (rate, both amounts and their currencies) as an immutable value
 * that kotlinx.serialization can encode and Android can pass as a Parcelable.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ExchangeRateEntity(
    val rate: Double,
    val transferAmount: Double,
    val amountInAccountCurrency: Double,
    val transferCurrency: String,
    val accountCurrency: String
) : Parcelable
