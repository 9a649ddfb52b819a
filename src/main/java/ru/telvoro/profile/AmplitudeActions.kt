package ru.telvoro.profile

/**
 * Properties are passed as name-value pairs, and values may be null.
 */
interface AmplitudeActions {

    /**
     * Отправить событие в Amplitude.
     */
    fun trackEvent(event: String, vararg properties: Pair<String, Any?>)

    /**
     * Отправить событие просмотра экрана в Amplitude.
     */
    fun trackScreen(screenName: String)
}
