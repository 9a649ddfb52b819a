/*
 * A sealed CoreViewEvent type with three click events that carry no data, so a handler can match
 * every case exhaustively.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface XSellProductDetailsEvent : CoreViewEvent {

    data object ActivateClick : XSellProductDetailsEvent

    data object BackClick : XSellProductDetailsEvent

    data object TermsClick : XSellProductDetailsEvent
}
