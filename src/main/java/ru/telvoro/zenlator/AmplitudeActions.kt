package ru.telvoro.zenlator

/**
 * Интерфейс для отправки событий аналитики
 */
interface AmplitudeActions {
    /**
     * Отправка события
     * @param name - имя события
     * @param params - список параметров события
     */
    fun trackEvent(name: String, vararg params: Pair<String, Any>)
}
