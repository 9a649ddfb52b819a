/*
 * Optional title and subtitle elements for an unknown-status header, both defaulting to null.
 */
package ru.telvoro.core.exception

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class UnknownStatusHeader(
    val title: UiElementData? = null,
    val subtitle: UiElementData? = null,
): Parcelable
