package ru.telvoro.miveto

/**
 * Публичный API модуля search.
 */
interface SearchActions {
    /**
     * Takes no arguments and returns nothing to the caller.
     */
    fun openSearch()
}
