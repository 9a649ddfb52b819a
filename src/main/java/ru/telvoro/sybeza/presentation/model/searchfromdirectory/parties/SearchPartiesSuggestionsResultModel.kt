/*
 * Parcelable result with a company name that is always present and an address and companyInn that
 * may be null.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPartiesSuggestionsResultModel(
    val companyName: String,
    val workAddress: String?,
    val companyInn: String?,
) : Parcelable
