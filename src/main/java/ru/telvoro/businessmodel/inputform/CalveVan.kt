/*
 * Holds a required title with nullable text and url, both serializable and Parcelable.
 */
package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CalveVan(
    val title: String,
    val text: String?,
    val url: String?
): Parcelable
