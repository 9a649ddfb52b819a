/*
 * Suspends to fetch a location, returning an untyped, nullable result that callers must cast.
 */
package ru.telvoro.carddelivery.common

interface LocationActions {
    suspend fun fetchLocation(): Any?
}
