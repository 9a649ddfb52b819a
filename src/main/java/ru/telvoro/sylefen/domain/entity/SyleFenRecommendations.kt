/*
 * Parcelable recommendation whose only content is a description text.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyleFenRecommendations(
    val description: String
): Parcelable
