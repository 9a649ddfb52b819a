/*
 * Two user actions for the OTC trade info screen: confirm, or stop showing it.
 */
package ru.telvoro.dalrarel.presentation.model.otc

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class OTCTradeInfoViewEvent : CoreViewEvent {
    data object OkClick : OTCTradeInfoViewEvent()
    data object ShowNoMoreClick : OTCTradeInfoViewEvent()
}
