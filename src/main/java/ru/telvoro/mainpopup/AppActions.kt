/*
 * Defines callbacks for opening a deep-link string and for closing.
 */
package ru.telvoro.mainpopup

interface AppActions {
    fun openDeepLink(deepLink: String)
    fun close()
}
