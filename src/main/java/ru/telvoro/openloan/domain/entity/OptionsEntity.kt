/*
 * Parcelable pair of an option's id and display name.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsEntity(
    val id: String,
    val name: String,
) : Parcelable
