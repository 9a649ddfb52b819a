/*
 * Carries nullable color strings for a cell's background, left title, left description and right
 * icon, serializable both by kotlinx and by Java.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class CellColorsModel(
    val backgroundColor: String?,
    val leftTitleColor: String?,
    val leftDescriptionColor: String?,
    val rightIconColor: String?
) : java.io.Serializable
