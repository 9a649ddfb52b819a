/*
 * Carries a set of term values, each nullable, that can travel through an Android Parcel and
 * kotlinx serialization.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApprovedTermEntity(
    val toDate: String?,
    val amount: Double?,
    val period: Int?,
    val rate: Double?,
    val psk: String?,
): Parcelable
