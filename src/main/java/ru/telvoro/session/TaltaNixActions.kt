/*
 * Disables TaltaNix and returns a push token that may be null.
 */
package ru.telvoro.session

interface TaltaNixActions {
    fun disableTaltaNix()
    fun getPushToken(): String?
}
