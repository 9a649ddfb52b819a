/*
 * Holds a card's identifiers and display name, parcelable for Android bundles and serializable
 * through kotlinx.
 */
package ru.telvoro.melrinex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardData (

    val icdbId: String,
    val maskedPan: String,
    val cardName: String,
    val lpc: String

) : Parcelable
