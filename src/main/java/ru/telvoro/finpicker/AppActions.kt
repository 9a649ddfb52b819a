package ru.telvoro.finpicker

/**
 * Provide app actions to external features.
 */
interface AppActions {
    /**
     * Closes app.
     */
    fun closeApp()

    /**
     * Opens deeplink.
     */
    fun openDeeplink(deeplinkAddress: String)
}
