package app.ui.tokens

/** The design-system colours under the name this package's callers use; see [theme.ColorTokens]. */
typealias ColorTokens = theme.ColorTokens
