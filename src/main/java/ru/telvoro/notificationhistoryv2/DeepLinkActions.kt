/*
 * Checks whether a deep link string can be opened, and opens it.
 */
package ru.telvoro.notificationhistoryv2

interface DeepLinkActions {
    fun canOpenDeepLink(deepLink: String): Boolean

    fun openDeepLink(deepLink: String)
}
