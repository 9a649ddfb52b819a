package ru.telvoro.zennelio.presentation.model.details

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events can list every case without an else branch.
 */
sealed class HistoryDetailsEvent : CoreViewEvent {

    /**
     * Событие срабатывает, когда пользователь кликнул на "Повторить"
     */
    data object RetryClickEvent : HistoryDetailsEvent()

    /**
     * Событие срабатывает при нажатии на клик логотипа
     */
    data object OnLogoClickedEvent : HistoryDetailsEvent()

    /**
     * Событие срабатывает при нажатии на клик по PDF
     */
    data class OpenPdfClick(
        val url: String,
        val name: String,
    ) : HistoryDetailsEvent()
}
