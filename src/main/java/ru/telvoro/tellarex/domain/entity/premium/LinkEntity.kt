/*
 * Holds a text and a URL string together as one Parcelable pair.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkEntity(val text: String, val url: String) : Parcelable
