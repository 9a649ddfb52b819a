package ru.telvoro.lansadex

/**
 * API-интерфейс для отправки событий аналитики Amplitude.
 */
interface AmplitudeActions {

    /**
     * Отправляет аналитическое событие с произвольными параметрами.
     *
     * @param params Карта параметров события
     */
    fun trackEvent(params: Map<*, *>)
}
