/*
 * Holds one card offer as an immutable value, encodable with kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package ru.telvoro.cardorder.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The nested types carry both annotations too, as the lists require; only originSystem may be
 * null.
 */
@Serializable
@Parcelize
data class CardOrderEntity(
    val gpc: String,
    val lpc: String,
    val cardName: String,
    val currencies: List<Currency>,
    val paymentSystems: List<PaymentSystem>,
    val originSystem: String?,
) : Parcelable {

    @Serializable
    @Parcelize
    data class Currency(
        val ccy: String,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class PaymentSystem(
        val name: String,
    ) : Parcelable
}
