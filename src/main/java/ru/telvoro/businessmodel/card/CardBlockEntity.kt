/*
 * Holds an issue type, card id, phone and reason id, usable with kotlinx serialization and Android
 * Parcel.
 */
package ru.telvoro.businessmodel.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardBlockEntity(
    val issueType: String,
    val cardId: Long,
    val phone: String,
    val reasonId: Int
) : Parcelable
