/*
 * Parcelable result holding the chosen non-null address and an optional field tag, null by
 * default.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAddressSuggestionsResultModel(
    val address: String,
    val fieldTag: String?=null
) : Parcelable
