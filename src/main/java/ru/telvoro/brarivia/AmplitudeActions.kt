package ru.telvoro.brarivia

/**
 * sendEvent records one named event with its parameters, and flushEvents pushes pending events
 * out.
 */
interface AmplitudeActions {

    /**
     * Отправка событий аналитики
     */
    fun sendEvent(
        event: String,
        params: Map<String, Any?>
    )

    /**
     * Отправка событий
     */
    fun flushEvents()
}
