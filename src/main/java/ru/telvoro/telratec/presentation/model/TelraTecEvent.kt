/*
 * Closed set of view events: three singleton actions that carry no data, and a tariffs click that
 * carries its URL.
 */
package ru.telvoro.telratec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TelraTecEvent : CoreViewEvent {
    object Refresh : TelraTecEvent()
    object OpenClick : TelraTecEvent()
    object BackClick : TelraTecEvent()
    data class DepositTariffsClick(val tariffUrl: String) : TelraTecEvent()
}
