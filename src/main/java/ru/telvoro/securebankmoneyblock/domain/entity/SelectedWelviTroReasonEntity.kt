/*
 * Holds a selected reason's Russian and English text, serializable with kotlinx and passable as an
 * Android Parcelable.
 */
package ru.telvoro.securebankmoneyblock.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedWelviTroReasonEntity(
    val text: TextEntity
): Parcelable {

    /**
     * Both fields lack defaults, so decoding fails if either language key is missing.
     */
    @Serializable
    @Parcelize
    data class TextEntity(
        val ru: String,
        val en: String
    ): Parcelable
}
