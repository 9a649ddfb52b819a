/*
 * Parcelable holder of two code strings, gpc and lpc, marked @Immutable so Compose can treat it as
 * stable.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class ProductCodeModel(
    val gpc: String,
    val lpc: String,
) : Parcelable
