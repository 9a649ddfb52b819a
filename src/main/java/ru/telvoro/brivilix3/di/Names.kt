/*
 * String keys for Named qualifiers, such as CHAT and PREMIUM on the session websocket managers;
 * the HEADER value is HEADERS.
 */
package ru.telvoro.brivilix3.di

internal object Names {

    // Кастомные имена для зависимостей
    const val CHAT = "CHAT"
    const val DOWNLOADER = "DOWNLOADER"
    const val HEADER = "HEADERS"
    const val LOGGING = "LOGGING"
    const val LOCAL = "LOCAL"
    const val MOCK = "MOCK"
    const val PREMIUM = "PREMIUM"
    const val REMOTE = "REMOTE"
    const val TOKEN = "TOKEN"

    const val FORBIDDEN = "FORBIDDEN"
}
