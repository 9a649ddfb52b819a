/*
 * Parcelable launch arguments for the address suggestion screen; callers may omit tag (null) and
 * validFiasLevel (7).
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAddressSuggestionsArgModel(
    val address: String?,
    val addressInputPlaceholder: String?,
    val screenTitle: String?,
    val tag: String?=null,
    val validFiasLevel: Int = 7
) : Parcelable
