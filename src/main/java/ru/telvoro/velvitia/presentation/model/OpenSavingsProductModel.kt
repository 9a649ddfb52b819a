/*
 * Holds the display fields of one product, marked immutable for Compose stability, with iconRes
 * defaulting to -1 when no drawable is passed.
 */
package ru.telvoro.velvitia.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class OpenSavingsProductModel(
    val id: String,
    val label: String,
    val name: String,
    val description: String,
    val type: String,
    @DrawableRes val iconRes: Int = -1,
)
