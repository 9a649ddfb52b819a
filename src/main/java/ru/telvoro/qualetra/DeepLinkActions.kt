/*
 * Declares one no-argument action that opens a deep link.
 */
package ru.telvoro.qualetra

interface DeepLinkActions {
    fun openDeepLink()
}
