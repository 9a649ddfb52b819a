/*
 * Advantage entry with a title, a description and an icon string, writable to a Parcel.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionPackAdvantagesEntity(
    val title: String,
    val description: String,
    val icon: String,
) : Parcelable
