package ru.telvoro.ccdetails.di

/**
 * Event parameter values are nullable, so an implementation must accept null entries.
 */
interface AmplitudeActions {

    /**
     * Отсылает событие в систему аналитики
     *
     * @param eventName - Имя события
     * @param eventParams - Параметры события
     */
    fun sendEvent(eventName: String, eventParams: Map<String, Any?>)
}
