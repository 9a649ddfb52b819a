/*
 * Checks location availability synchronously; fetches the current location as a suspend call.
 */
package ru.telvoro.alledex

interface LocationActions {
    fun isLocationEnabled(): Boolean

    suspend fun getCurrentLocation(): Any?
}
