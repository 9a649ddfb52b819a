package app.cardorder.ui

/**
 * Lets files in this package use uinode.NodeUpdaters without importing it.
 */
typealias NodeUpdaters = uinode.NodeUpdaters
