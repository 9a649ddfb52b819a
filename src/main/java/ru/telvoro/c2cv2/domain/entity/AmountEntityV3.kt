/*
 * Carries a sum with its currency string, serializable with kotlinx and parcelable for passing
 * between Android components.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AmountEntityV3(
    val sum: Double,
    val currency: String
) : Parcelable
