package app.graphics

import androidx.compose.ui.graphics.Color

/** Packed Compose colour under the name callers of this package use. */
typealias ColorValue = Color
