/*
 * Declares one callback that opens a deep link given as a string.
 */
package ru.telvoro.fenvero

interface DeepLinkActions {
    fun openDeepLink(deepLink: String)
}
