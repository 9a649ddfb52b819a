package ru.telvoro.fenrovik

/**
 * Интерфейс для отправки событий аналитики в Amplitude
 */
interface AmplitudeActions {
    /**
     * Отправляет событие аналитики с параметрами
     * 
     * @param event идентификатор события
     * @param params параметры события
     */
    fun sendEvent(event: String, params: Map<*, *>)
}
