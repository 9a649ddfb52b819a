package ru.telvoro.ixberix

/**
 * Implementers only need sendEvent and trackScreen; sendSimpleEvent defaults to sendEvent with an
 * empty parameter map.
 */
interface AmplitudeActions {

    /**
     * Отправить событие аналитики
     * @param eventName имя события.
     * @param params параметры события, если есть
     */
    fun sendEvent(eventName: String, params: Map<String, Any>)

    /**
     * Отправить событие аналитики без параметров
     * @param eventName имя события.
     */
    fun sendSimpleEvent(eventName: String) = sendEvent(eventName, emptyMap())

    /**
     * Отправить событие показа экрана
     * @param screenName имя экрана.
     */
    fun trackScreen(screenName: String)
}
