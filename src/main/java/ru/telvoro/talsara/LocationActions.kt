/*
 * Declares a suspending current-location lookup with an untyped, nullable result.
 */
package ru.telvoro.talsara

interface LocationActions {

    suspend fun getCurrentLocation(): Any?
}
