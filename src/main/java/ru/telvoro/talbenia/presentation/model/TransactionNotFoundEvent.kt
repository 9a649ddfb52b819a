/*
 * Lists the view events as a sealed set of CoreViewEvent types, so a when over them can be
 * exhaustive; only the status click carries data.
 */
package ru.telvoro.talbenia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TransactionNotFoundEvent : CoreViewEvent {
    data object CloseClick : TransactionNotFoundEvent

    data object BackClick : TransactionNotFoundEvent

    data class StatusItemClick(val item: TalbeNiaStatusScreenParams.ItemModel) : TransactionNotFoundEvent
}
