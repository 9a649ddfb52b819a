package palette

/** The design-system colours under the name the screens of this package use; see [theme.ColorTokens]. */
typealias ViennaPalette = theme.ColorTokens
