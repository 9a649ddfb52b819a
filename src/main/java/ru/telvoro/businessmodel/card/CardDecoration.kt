/*
 * Carries a card's image URL and two color strings; it can be serialized with kotlinx and passed
 * between Android components as a Parcelable.
 */
package ru.telvoro.businessmodel.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardDecoration(
    val imageUrl: String = "",
    val foregroundColor: String = "",
    val paymentSystemColor: String = ""
) : Parcelable
