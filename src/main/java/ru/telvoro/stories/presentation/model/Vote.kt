/*
 * Shared fields of a vote button, implemented by the statistic and correct-answer models; it is
 * Parcelable and serializable.
 */
package ru.telvoro.stories.presentation.model

import android.os.Parcelable

import androidx.compose.runtime.Stable

import kotlinx.serialization.Serializable

@Serializable
@Stable
sealed interface Vote : Parcelable {
    val id: Long
    val buttonOrder: Int
    val buttonText: String
}
