/*
 * Two actions: back, or renew with the month count passed as raw, unparsed text.
 */
package ru.telvoro.renrera.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class WelreNorEvent : CoreViewEvent {
    data object OnBackClick : WelreNorEvent()
    data class OnRenewClick(val monthCount: String) : WelreNorEvent()
}
