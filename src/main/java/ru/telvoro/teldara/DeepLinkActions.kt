/*
 * Opens a deep link given as a single string.
 */
package ru.telvoro.teldara

interface DeepLinkActions {
    fun openDeepLink(str: String)
}
