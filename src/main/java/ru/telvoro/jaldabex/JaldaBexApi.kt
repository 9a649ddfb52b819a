package ru.telvoro.jaldabex

/**
 * API модуля JaldaBex
 */
interface JaldaBexApi {

    /**
     * Entry point for other modules to open the JaldaBex screen.
     */
    fun openScreen(
        key: String
    )

}
