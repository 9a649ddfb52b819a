/*
 * Holds a titled list of icon-URL-and-text rows as a Parcelable, so the whole block can go into a
 * Bundle.
 */
package ru.telvoro.appeals.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppealInfoDetailsModel(
    val title: String,
    val items: List<InfoItem>
) : Parcelable {

    @Parcelize
    data class InfoItem(
        val iconUrl: String,
        val text: String
    ) : Parcelable
}
