/*
 * A parcelable value with a title, a value, an optional subtitle and optional button text;
 * Parcelize generates its parcel code.
 */
package ru.telvoro.elvaria.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestructuringInformationModel(
    val title: String,
    val subtitle: String?,
    val value: String,
    val buttonText: String?,
) : Parcelable
