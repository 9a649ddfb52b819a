/*
 * Holds a title and description pair, both empty by default.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import androidx.compose.runtime.Immutable

@Immutable
internal data class InfoModel(
    val title: String = "",
    val description: String = ""
)
