/*
 * Holds one compile-time string constant inside an internal object.
 */
package ru.telvoro.valnovia.presentation.model

internal object Constants {
    const val IDENTIFICATION_SESSION_RETRY_KEY = "SESSION_RETRY_KEY"
}
