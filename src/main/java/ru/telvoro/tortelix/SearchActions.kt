/*
 * Contract for opening search, with no arguments or result.
 */
package ru.telvoro.tortelix

interface SearchActions {
    fun openSearch()
}
