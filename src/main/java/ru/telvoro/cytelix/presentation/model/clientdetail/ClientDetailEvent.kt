/*
 * Declares the closed set of user actions on the client detail screen, each carrying only the id
 * or type needed to handle it.
 */
package ru.telvoro.cytelix.presentation.model.clientdetail

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана деталей клиента.
 *
 */
sealed class ClientDetailEvent : CoreViewEvent {

    /**
     * Tap on a transaction, identified by its string id.
     */
    data class TransactionClickEvent(
        val transactionId: String,
    ) : ClientDetailEvent()

    /**
     * Tap on a ZenveNia item; carries an operation id, not a transaction id.
     */
    data class ZenveNiaClickEvent(
        val operationId: String,
    ) : ClientDetailEvent()

    /**Нажатие на одну из кнопок. */
    data class SettingClickEvent(
        val type: ClientDetailState.DetailState.SettingsState.SettingModel.SettingType,
    ) : ClientDetailEvent()

    /**
     * Tap on a tip action, typed by the tip part of the screen state.
     */
    data class TipActionClickEvent(
        val actionType: ClientDetailState.DetailState.TipState.TipActionType,
    ) : ClientDetailEvent()

    /** Нажатие на "Назад". */
    data object BackClickEvent : ClientDetailEvent()

    /**
     * Reload request with no payload, unlike the retry event below, which carries the error.
     */
    data object RefreshEvent : ClientDetailEvent()

    /** Событие для попытки перезапуска загрузки данных. */
    data class TryAgainClickEvent(val error: Throwable?) : ClientDetailEvent()
}
