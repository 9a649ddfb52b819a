package ru.telvoro.elrovex

/**
 * Отправка аналитики в amplitude
 */
interface AmplitudeActions {

    /**
     * Takes only properties; unlike sendEvent elsewhere, there is no event name.
     */
    fun trackEvent(properties: Map<String, Any?>)
}
