/*
 * Holds a required title and an optional subtitle that can be written to a Parcel.
 */
package ru.telvoro.personinfo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessContactsModel(
    val title: String,
    val subtitle: String? = null
) : Parcelable
