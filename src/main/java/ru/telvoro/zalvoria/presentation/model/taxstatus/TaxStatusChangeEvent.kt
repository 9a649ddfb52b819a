/*
 * Declares a one-member closed event set whose single click carries its URL.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TaxStatusChangeEvent : CoreViewEvent {

    data class TableUrlClick(val url: String) : TaxStatusChangeEvent()
}
