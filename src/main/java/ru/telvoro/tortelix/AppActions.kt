/*
 * Contract for opening a link given as a string.
 */
package ru.telvoro.tortelix

interface AppActions {
    fun openLink(link: String)
}
