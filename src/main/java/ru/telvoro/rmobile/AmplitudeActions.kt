package ru.telvoro.rmobile

/**
 * Действия для отправки событий в Amplitude.
 */
interface AmplitudeActions {

    /**
     * Отправить событие.
     * @param name Имя события.
     * @param params Параметры события.
     */
    fun sendEvent(name: String, params: Map<String, String>)

    /**
     * Отправить сохраненные события.
     */
    fun flush()
}
