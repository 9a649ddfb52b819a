/*
 * Parcelable record holding a cnum, a phone and a status; @Parcelize generates its Parcel writing
 * and reading.
 */
package ru.telvoro.selfemployed.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfEmployedStatusEntity(
    val cnum: String,
    val status: SelfEmployedTypeStatusEntity,
    val phone: String,
) : Parcelable
