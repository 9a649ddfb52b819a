package app.compose7

import androidx.compose.material.Colors

/** The Material colour set of the theme; its isLight tells light from dark. */
typealias ThemeFlags = Colors
