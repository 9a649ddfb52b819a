/*
 * Card id and mask, Parcelable for Android bundles and serializable through kotlinx.serialization.
 */
package ru.telvoro.garronia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardInfoEntity(
    val id: Long,
    val mask: String
) : Parcelable
