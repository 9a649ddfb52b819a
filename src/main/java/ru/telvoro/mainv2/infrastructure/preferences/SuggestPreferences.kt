package ru.telvoro.mainv2.infrastructure.preferences

import java.time.LocalDate

/**
 * Хранилище для данных о полезных отложениях.
 */
interface SuggestPreferences {

    /**
     * Получить заголовок для id.
     *
     * @param id идентификатор
     */
    fun getSuggestionTitle(id: Long): String

    /**
     * Задать дату показа подсказки.
     */
    fun setSuggestionShownDate(title: String, date: LocalDate)

    /**
     * Задать ключ подсказки
     */
    fun setSuggestionKey(suggestionId: String)
}
