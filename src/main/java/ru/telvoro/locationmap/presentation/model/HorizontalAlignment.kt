/*
 * Three horizontal placements, marked immutable for Compose stability.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
public enum class HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
