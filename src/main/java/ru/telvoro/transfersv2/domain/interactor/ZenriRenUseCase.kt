package ru.telvoro.transfersv2.domain.interactor

/**
 * shouldShowSuggestion may return null, so callers must handle a missing answer apart from true
 * and false.
 */
interface ZenriRenUseCase {

    /**
     * Признак того, что подсказку по QR нужно показать.
     */
    fun shouldShowSuggestion(): Boolean?

    /**
     * Пометить подсказку как показанную.
     */
    fun dismissSuggestion()
}
