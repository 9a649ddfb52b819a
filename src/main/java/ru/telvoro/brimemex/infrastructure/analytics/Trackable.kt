package ru.telvoro.brimemex.infrastructure.analytics

/**
 * Интерфейс сущности, которую можно залогировать в аналитике
 */
interface Trackable {
    val eventName: String
    /**
     * Keys and values are untyped; each implementation chooses its own types.
     */
    val eventParams: Map<*, *>
}
