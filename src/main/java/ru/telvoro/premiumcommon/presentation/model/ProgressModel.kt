/*
 * Holds a float progress plus current and total sums as strings, supporting both kotlinx
 * serialization and Parcelable.
 */
package ru.telvoro.premiumcommon.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProgressModel(
    val progress: Float,
    val currentSum: String,
    val totalSum: String,
) : Parcelable
