/*
 * Parcelable pair of a position code and its title, writable into an Android Bundle.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPositionCodeSuggestionsResultModel(
    val positionCode: String,
    val title: String
) : Parcelable
