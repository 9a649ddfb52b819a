/*
 * Button actions for the transfer-before-closing step; it is internal and sealed, so the set is
 * fixed within this module.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class BraviTroTransferForClosingEvent : CoreViewEvent {

    data object OnTransferButtonClicked : BraviTroTransferForClosingEvent()

    data object OnRefreshButtonClicked : BraviTroTransferForClosingEvent()

    data object OnCancelButtonClicked : BraviTroTransferForClosingEvent()
}
