/*
 * Declares opening a deep link that is given as a plain string.
 */
package ru.telvoro.qualelix

interface DeepLinkActions {
    fun openDeepLink(link: String)
}
