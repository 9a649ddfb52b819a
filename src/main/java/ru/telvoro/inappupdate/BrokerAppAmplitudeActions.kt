package ru.telvoro.inappupdate

/**
 * Действения для отправки событий аналитики в Amplitude.
 */
interface BrokerAppAmplitudeActions {
    /**
     * Отправить событие аналитики с именем [eventName] и свойствами [properties].
     */
    fun sendEvent(eventName: String, properties: Map<String, Any?>)
}
