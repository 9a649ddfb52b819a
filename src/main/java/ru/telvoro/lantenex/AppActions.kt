package ru.telvoro.lantenex

/**
 * Application-level navigation and utility actions.
 */
interface AppActions {
    /**
     * Navigate back in the application.
     */
    fun goBack()

    /**
     * Open the given URL.
     */
    fun openUrl(url: String)
}
