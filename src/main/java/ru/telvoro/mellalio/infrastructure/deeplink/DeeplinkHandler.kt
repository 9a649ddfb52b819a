/*
 * Declares one operation that maps a deeplink string to another string.
 */
package ru.telvoro.mellalio.infrastructure.deeplink

interface DeeplinkHandler {
    fun resolveDeeplink(link: String): String
}
