/*
 * Suspending request for the current location, with the result returned untyped.
 */
package ru.telvoro.carddeliveryv2

interface LocationActions {
    suspend fun getCurrentLocation(): Any?
}
