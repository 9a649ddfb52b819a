/*
 * Contract for opening a URL that is passed as a plain string.
 */
package ru.telvoro.advent

interface AppActions {
    fun openUrl(url: String)
}
