/*
 * Gift arguments, each nullable, made both kotlinx Serializable and Android Parcelable, with
 * Parcelize generating the parcel code.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.domain.entity.GiftEntity

@Serializable
@Parcelize
data class GiftParams(
    val giftName: String?,
    val giftId: Int?,
    val gift: GiftEntity?
): Parcelable
