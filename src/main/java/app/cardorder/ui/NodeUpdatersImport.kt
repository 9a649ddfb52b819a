package app.cardorder.ui

/**
 * Lets files in this package use the node setters (ModifierDefaults) without importing it.
 */
typealias NodeUpdaters = app.data.ModifierDefaults
