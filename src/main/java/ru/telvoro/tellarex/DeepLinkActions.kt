/*
 * Single-method contract that opens a deep link given as string.
 */
package ru.telvoro.tellarex

interface DeepLinkActions {
    fun openDeepLink(link: String)
}
