/*
 * Defines one details event, an invoice click, as a CoreViewEvent.
 */
package ru.telvoro.torterix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TorteRixDetailsEvent : CoreViewEvent {
    data object InvoiceClick : TorteRixDetailsEvent()
}
