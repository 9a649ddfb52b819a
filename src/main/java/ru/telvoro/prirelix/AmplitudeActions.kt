package ru.telvoro.prirelix

/**
 * Абстракция аналитики Amplitude.
 *
 * Отправляет события аналитики Amplitude.
 */
interface AmplitudeActions {
    /**
     * Property values are strings only; convert numbers or flags before sending.
     */
    fun sendEvent(eventName: String, props: Map<String, String>)
}
