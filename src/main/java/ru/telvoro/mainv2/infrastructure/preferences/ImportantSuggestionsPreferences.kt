package ru.telvoro.mainv2.infrastructure.preferences

/**
 * Доступ к настройкам важных отложений.
 */
interface ImportantSuggestionsPreferences {

    /**
     * Возвращает флаг помазана ли карусель с полезными подсказками.
     */
    fun isSuggestionsEnabled(): Boolean

    /**
     * Возвращает флаг просмотрена ли карусель с полезными подсказками.
     */
    fun isSuggestionsSeen(): Boolean

    /**
     * Возвращает флаг скрыта ли карусель с полезными подсказками.
     */
    fun isSuggestionsDismissed(): Boolean

    /**
     * Задает флаг помазана ли карусель с полезными подсказками.
     */
    fun putSuggestionsEnabled(isEnabled: Boolean)

    /**
     * Задает флаг просмотрена ли карусель с полезными подсказками.
     */
    fun putSuggestionsSeen(isSeen: Boolean)

    /**
     * Задает флаг скрыта ли карусель с полезными подсказками.
     */
    fun putSuggestionsDismissed(isDismissed: Boolean)
}
