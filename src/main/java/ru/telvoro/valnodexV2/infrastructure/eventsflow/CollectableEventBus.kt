/*
 * Consumer side of a typed bus: collect suspends and takes a suspending handler for T values.
 */
package ru.telvoro.valnodexV2.infrastructure.eventsflow

interface CollectableEventBus<T> {
    suspend fun collect(collector: suspend (T) -> Unit)
}
