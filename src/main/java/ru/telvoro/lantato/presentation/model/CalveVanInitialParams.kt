/*
 * Immutable Parcelable holder of a title plus optional text and url; @Parcelize generates its
 * Parcel code.
 */
package ru.telvoro.lantato.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class CalveVanInitialParams(
    val title: String,
    val text: String?,
    val url: String?
) : Parcelable
