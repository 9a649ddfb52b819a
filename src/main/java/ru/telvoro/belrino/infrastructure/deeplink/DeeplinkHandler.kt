/*
 * Maps a deeplink and a page to a resulting string, without suspending.
 */
package ru.telvoro.belrino.infrastructure.deeplink

interface DeeplinkHandler {
    fun resolveDeeplink(deeplink: String, page: String): String
}
