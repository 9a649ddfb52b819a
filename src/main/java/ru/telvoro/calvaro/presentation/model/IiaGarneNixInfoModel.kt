/*
 * Immutable data holding a title, text and optional hint; Parcelable, so it can be passed through
 * Android bundles.
 */
package ru.telvoro.calvaro.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class IiaGarneNixInfoModel(
    val hint: String = "",
    val title: String,
    val text: String
) : Parcelable
