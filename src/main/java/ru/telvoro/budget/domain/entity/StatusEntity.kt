/*
 * Holds a status message with its bar, text and background colors as strings, both serializable
 * and parcelable.
 */
package ru.telvoro.budget.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StatusEntity(
    val message: String,
    val barColor: String,
    val textColor: String,
    val backgroundColor: String
) : Parcelable
