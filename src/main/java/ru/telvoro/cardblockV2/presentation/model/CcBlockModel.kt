/*
 * Parcelable code-and-value pair with its retention settings, generated by @Parcelize so it can
 * pass between Android components.
 */
package ru.telvoro.cardblockV2.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CcBlockModel(
    val code: String,
    val value: String,
    val retention: RetentionModel,
) : Parcelable
