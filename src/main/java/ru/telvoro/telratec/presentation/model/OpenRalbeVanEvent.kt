/*
 * Closed set of user actions sent as CoreViewEvent values; TariffsClick and TabClick carry a
 * payload, while the four object events are singletons with no data.
 */
package ru.telvoro.telratec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OpenRalbeVanEvent : CoreViewEvent {
    data class TariffsClick(
        val tariffUrl: String,
    ) : OpenRalbeVanEvent()

    class TabClick(
        val tab: SavingsProductDetailsTab,
    ) : OpenRalbeVanEvent()

    object BackClick : OpenRalbeVanEvent()
    object OpenClick : OpenRalbeVanEvent()
    object RetryClick : OpenRalbeVanEvent()
    object BkiLinkClick : OpenRalbeVanEvent()
}
