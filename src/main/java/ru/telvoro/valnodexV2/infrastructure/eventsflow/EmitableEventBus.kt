/*
 * Producer side of a typed bus: emit suspends and takes one T.
 */
package ru.telvoro.valnodexV2.infrastructure.eventsflow

interface EmitableEventBus<T> {
    suspend fun emit(event: T)
}
