package app.ui.theme2

/** The design-system colours under the name this package's callers use; see [theme.ColorTokens]. */
typealias ViennaColors = theme.ColorTokens
