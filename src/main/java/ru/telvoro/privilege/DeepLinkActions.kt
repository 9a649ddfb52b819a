/*
 * Contract for opening a deep link that is given as a string.
 */
package ru.telvoro.privilege

interface DeepLinkActions {
    fun openDeepLink(deepLink: String)
}
