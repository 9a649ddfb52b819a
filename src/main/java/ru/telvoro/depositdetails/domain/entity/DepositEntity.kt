/*
 * Immutable deposit record that can be serialized and parcelled for passing between Android
 * components.
 */
package ru.telvoro.depositdetails.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DepositEntity(
    val id: Long,
    val productName: String,
    val isFavorite: Boolean,
    val rate: Double,
    val currentAmount: Double,
    val currency: String
) : Parcelable
