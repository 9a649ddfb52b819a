/*
 * Gives the stories code a single call that opens a deep link path, which may be null.
 */
package ru.telvoro.stories

interface DeepLinkActions {

    fun openDeepLink(path: String?)
}
