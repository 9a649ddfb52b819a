package theme

/** The design-system colours under the name these screens use; see [theme.ColorTokens]. */
typealias Palette = theme.ColorTokens
