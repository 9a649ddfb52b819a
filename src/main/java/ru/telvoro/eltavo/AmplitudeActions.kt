package ru.telvoro.eltavo

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
interface AmplitudeActions {
    /**
     * params may be null, and the map's key and value types are unchecked.
     */
    fun sendEvent(eventName: String, params: Map<*, *>?)
}
