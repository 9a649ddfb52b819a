/*
 * A numbered item with a title and description, parcelable for Android bundles.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanriTiaEntity(
    val num: Int,
    val title: String,
    val description: String,
) : Parcelable
