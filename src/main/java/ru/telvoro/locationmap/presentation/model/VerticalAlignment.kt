/*
 * Two vertical placement options: top or bottom.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
enum class VerticalAlignment {
    TOP, BOTTOM
}
