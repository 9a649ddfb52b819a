/*
 * Hands a deep-link string to an implementation that opens it.
 */
package ru.telvoro.mellalio

interface DeepLinkActions {
    fun openDeepLink(link: String)
}
