package ru.telvoro.paymentproviders

/**
 * Действия для работы с Amplitude.
 */
interface AmplitudeActions {

    /**
     * Трекает событие в Amplitude.
     *
     * @param params Данные для трекинга.
     */
    fun trackEvent(
        params: Map<String, Any>,
    )
}
