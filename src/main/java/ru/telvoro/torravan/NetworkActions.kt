/*
 * Contract supplying the base URL string to callers.
 */
package ru.telvoro.torravan

interface NetworkActions {
    fun getBaseUrl(): String
}
