/*
 * Holds a title and text pair that can be serialized and passed between Android components as a
 * Parcelable.
 */
package ru.telvoro.rcapitalcommon.domain.entity.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShowcaseItemEntity(
    val title: String,
    val text: String,
) : Parcelable
