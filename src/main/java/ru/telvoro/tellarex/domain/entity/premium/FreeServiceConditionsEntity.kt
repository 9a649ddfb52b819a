/*
 * Groups a title, a subtitle and an ordered list of description entries into one Parcelable value.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeServiceConditionsEntity(
    val title: String,
    val subTitle: String,
    val description: List<FreeServiceDescriptionEntity>,
) : Parcelable
