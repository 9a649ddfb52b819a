/*
 * Closed set of confirmation events: a confirm click, a resend-code click, and a code change
 * carrying the new text.
 */
package ru.telvoro.bralelor.presentation.model.confirmation

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ConfirmationEvent : CoreViewEvent {
    data object ConfirmClick : ConfirmationEvent()
    data class CodeValueChanged(val newValue: String) : ConfirmationEvent()
    data object ResendCodeClick : ConfirmationEvent()
}
