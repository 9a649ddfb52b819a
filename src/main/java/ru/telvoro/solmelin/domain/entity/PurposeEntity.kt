/*
 * Purpose record carried both as kotlinx serialized data and as an Android Parcelable.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from input still deserialize and code407 falls
 * back to -1.
 */
@Serializable
@Parcelize
data class PurposeEntity(
    val transferPurpose: String = "",
    val localizedPurpose: String = "",
    val additionalInfoRequired: Boolean = false,
    val currencyControlNote: String? = null,
    val code407: Int = -1,
    val documentHints: List<String> = emptyList()
) : Parcelable
