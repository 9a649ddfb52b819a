/*
 * User actions on the fast pay warning: continuing past it, or closing it.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class FastPayWarningEvent : CoreViewEvent {
    data object ContinueClick : FastPayWarningEvent()
    data object CloseClick : FastPayWarningEvent()
}
