/*
 * Lists the actions of a copy-amount screen; the amount arrives as unparsed text, never as a
 * number.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CopyAmountEvent : CoreViewEvent {
    data class OnCopyAmountChanged(val input: String) : CopyAmountEvent
    data object OnProceedBtnClicked : CopyAmountEvent
    data object OnBackPressed : CopyAmountEvent
}
