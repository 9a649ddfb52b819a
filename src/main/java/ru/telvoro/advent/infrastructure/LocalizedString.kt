/*
 * Holds one text in Russian and English, parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.advent.infrastructure

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LocalizedString(
    val ruString: String,
    val engString: String,
) : Parcelable
