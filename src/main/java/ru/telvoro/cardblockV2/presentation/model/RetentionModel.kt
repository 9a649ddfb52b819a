/*
 * Parcelable holder of the single call flag that CcBlockModel carries as its retention.
 */
package ru.telvoro.cardblockV2.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RetentionModel(
    val call: Boolean,
) : Parcelable
