/*
 * Map display options: interaction, tilt and rotate gestures default to enabled, while the
 * dark-theme flag and logo config default to null.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class MapParams(
    val isInteractive: Boolean = true,
    val isTiltGesturesEnabled: Boolean = true,
    val isRotateGesturesEnabled: Boolean = true,
    val isDarkThemeEnabled: Boolean? = null,
    val logoConfig: LogoConfig? = null
)
