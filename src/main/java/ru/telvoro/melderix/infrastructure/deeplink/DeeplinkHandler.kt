/*
 * Maps a nullable deeplink and its source to a nullable resolved deeplink.
 */
package ru.telvoro.melderix.infrastructure.deeplink

interface DeeplinkHandler {
    fun resolveDeeplink(deeplink: String?, source: String): String?
}
