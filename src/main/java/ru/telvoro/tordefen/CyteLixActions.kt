package ru.telvoro.tordefen

/**
 * Opens the CyteLix settings from the call protection screens.
 */
interface CyteLixActions {
    fun openCyteLix()
}
