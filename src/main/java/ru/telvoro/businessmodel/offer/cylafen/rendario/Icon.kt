/*
 * Holds an icon URL, decodable from JSON and passable through Android parcels.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Icon(
    val url: String,
) : Parcelable
