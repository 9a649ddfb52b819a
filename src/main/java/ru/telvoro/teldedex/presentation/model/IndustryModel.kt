/*
 * Parcelable id-and-name pair for an industry, with empty strings as defaults.
 */
package ru.telvoro.teldedex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndustryModel(
    val id: String = "",
    val name: String = "",
) : Parcelable
