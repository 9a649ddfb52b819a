/*
 * Contract that suspends until a location result arrives, typed loosely as Any?.
 */
package ru.telvoro.cashorder


interface LocationActions {
    suspend fun requestLocation(): Any?
}
