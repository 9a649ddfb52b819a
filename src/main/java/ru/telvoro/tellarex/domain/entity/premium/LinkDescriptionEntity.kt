/*
 * Pairs a text with its list of LinkEntity items as one Parcelable value.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkDescriptionEntity(val text: String, val links: List<LinkEntity>) :
    Parcelable
