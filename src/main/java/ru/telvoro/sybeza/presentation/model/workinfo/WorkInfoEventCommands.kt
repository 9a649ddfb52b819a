package ru.telvoro.sybeza.presentation.model.workinfo

import ru.telvoro.core.mvvm.command.ViewCommand

/**
 * Commands sent to the work info screen; the search commands carry nullable payloads, so target
 * screens must accept null.
 */
sealed class WorkInfoEventCommands : ViewCommand {

    /**
     * Переключение на экран поиска по компании из директории
     */
    data class OpenSearchFromDirectoryPartiesSuggestionsScreen(
        val companyName: String?,
    ) : WorkInfoEventCommands()

    /**
     * Переключение на экран поиска адреса организации из директории
     */
    data class OpenSearchFromDirectoryAddressSuggestionsScreen(
        val address: String?,
    ) : WorkInfoEventCommands()

    /**
     * Переключение на экран поиска кода должности из директории
     */
    data class OpenSearchFromDirectoryPositionCodeScreen(
        val positionTitle: String?,
    ) : WorkInfoEventCommands()

    /**
     * Переключение на экран подтвержения данных через портал ЕСИА
     */
    object OpenEsiaScreen : WorkInfoEventCommands()

    /**
     * Carries no payload, so every emission is the same instance and compares equal.
     */
    object BackToLoanRequestSummaryScreen : WorkInfoEventCommands()
}
