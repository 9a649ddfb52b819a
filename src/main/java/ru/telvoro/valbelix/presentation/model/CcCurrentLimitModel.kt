/*
 * Parcelable holder for a card's maximum, minimum and current limit, all Long.
 */
package ru.telvoro.valbelix.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CcCurrentLimitModel(
    val maxLimit: Long,
    val minLimit: Long,
    val currentLimit: Long,
): Parcelable
