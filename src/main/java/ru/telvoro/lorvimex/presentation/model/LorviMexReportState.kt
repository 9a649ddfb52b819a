/*
 * Only the not-received case carries a value, a chat-button flag; the received case is a
 * singleton.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class LorviMexReportState : CoreViewState {
    data class MoneyNotReceivedState(val showChatButton: Boolean): LorviMexReportState()
    data object MoneyReceivedState: LorviMexReportState()
}
