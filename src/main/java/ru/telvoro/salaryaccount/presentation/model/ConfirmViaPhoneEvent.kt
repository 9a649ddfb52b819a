/*
 * View events for phone confirmation: placing a call or copying the phone number.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ConfirmViaPhoneEvent : CoreViewEvent {
    data object Call : ConfirmViaPhoneEvent()
    data object CopyPhone : ConfirmViaPhoneEvent()
}
