/*
 * Title-and-description term that, being Parcelable, can be written to a Parcel.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenLoanTermEntity(
    val title: String,
    val description: String,
) : Parcelable
