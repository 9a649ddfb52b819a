/*
 * Holds nullable code, description and details. @Parcelize generates parceling so it fits in a
 * Bundle, and @Serializable enables kotlinx.serialization encoding.
 */
package ru.telvoro.fenvirix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FenviRixProcurationEntity(
    val code: String?,
    val description: String?,
    val details: String?,
) : Parcelable
