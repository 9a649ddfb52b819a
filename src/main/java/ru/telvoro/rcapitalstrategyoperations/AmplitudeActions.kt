package ru.telvoro.rcapitalstrategyoperations

/** Отправка событий для аналитики. */
interface AmplitudeActions {

    /** Отправить однократное событие в Amplitude. Используется для непоследедовательной аналитики. */
    fun sendEvent(scid: String, eventProperties: Map<String, Any?> = mapOf())

}
