package ru.telvoro.transfersv2.infrastructure.preferences

/**
 * Unlike ZenriRenUseCase, isSuggestionShown returns a non-null Boolean.
 */
interface ZenriRenPreferences {
    /**
     * Пометить подсказку как показанную.
     */
    fun markSuggestionShown()

    /**
     * Проверить показывалась ли подсказка.
     */
    fun isSuggestionShown(): Boolean
}
