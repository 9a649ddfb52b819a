/*
 * Resolves a link against a warm-up app URL into a string, or null.
 */
package ru.telvoro.banner.infrastructure.deeplink

internal interface DeeplinkHandler {
    fun resolveDeeplink(link: String, warmUpAppUrl: String): String?
}
