package ru.telvoro.norvitro

/**
 * Аналитика. sendEvent(name, props) для отправки событий.
 */
interface AmplitudeActions {
    /**
     * Property values are non-null; an event with no properties passes an empty map.
     */
    fun sendEvent(eventName: String, properties: Map<String, Any>)
}
