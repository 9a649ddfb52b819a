/*
 * Contract for opening a deeplink that is passed as a string.
 */
package ru.telvoro.velveliaV2

interface DeeplinkActions {
    fun open(deeplink: String)
}
