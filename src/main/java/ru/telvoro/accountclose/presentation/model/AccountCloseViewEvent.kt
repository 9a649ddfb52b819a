/*
 * Lists the user actions the account close screens report; each StateData button carries one of
 * these as its event.
 */
package ru.telvoro.accountclose.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the account close screens.
 */
sealed class AccountCloseViewEvent : CoreViewEvent {
    /**
     * Each event is a data object with no payload, so handlers match it by type and its toString
     * is its name.
     */
    data object Init : AccountCloseViewEvent()

    data object BackClick : AccountCloseViewEvent()

    data object OnCancel : AccountCloseViewEvent()

    data object CloseWithCardsClick : AccountCloseViewEvent()

    /**
     * The cards-info step has its own back and keep-account events, separate from BackClick and
     * KeepAccountClick.
     */
    data object BackFromCardsInfoClick : AccountCloseViewEvent()

    data object KeepAccountFromCardsInfoClick : AccountCloseViewEvent()

    data object KeepAccountClick : AccountCloseViewEvent()

    data object CopyAndGoToChatButtonClick : AccountCloseViewEvent()

    data object ToChatButtonClick : AccountCloseViewEvent()

    data object ToTransferReplenishClick : AccountCloseViewEvent()

    data object ToTransferWithdrawClick : AccountCloseViewEvent()

    data object FindBranchClick : AccountCloseViewEvent()

    data object TryToCloseLaterClick : AccountCloseViewEvent()

    data object OkClick : AccountCloseViewEvent()
}
