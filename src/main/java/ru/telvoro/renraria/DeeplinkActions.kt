/*
 * Takes a URL string and asks the implementation to open it.
 */
package ru.telvoro.renraria

interface DeeplinkActions {
    fun openDeeplink(url: String)
}
