package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so every exhaustive when over these events must change whenever a case is added.
 */
sealed interface BalanceHistoryEvent : CoreViewEvent {
    data object BalanceInfoClick : BalanceHistoryEvent

    /**
     * Нажатие на кнопку возврата назад
     */
    data object BackClick : BalanceHistoryEvent

    /**
     * Нажатие на кнопку обновления
     */
    data object RefreshClick : BalanceHistoryEvent
}
