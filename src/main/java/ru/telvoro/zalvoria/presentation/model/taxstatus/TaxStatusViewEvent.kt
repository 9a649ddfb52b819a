/*
 * Lists five view events: four are singletons without data, and only TableUrlClick carries a URL,
 * like its namesake in TaxStatusChangeEvent.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TaxStatusViewEvent : CoreViewEvent {

    data object ReloadClick : TaxStatusViewEvent()

    data object DependsClick : TaxStatusViewEvent()

    data object ChangeClick : TaxStatusViewEvent()

    data object BackClick : TaxStatusViewEvent()

    data class TableUrlClick(val url: String) : TaxStatusViewEvent()
}
