/*
 * Sealed set of three stateless view events, proceed, skip and back, so handlers can match them
 * exhaustively.
 */
package ru.telvoro.valnovia.presentation.model.zennobex

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface ZennoBexEvent : CoreViewEvent {

    public data object OnProceedClick : ZennoBexEvent

    public data object OnSkipClick : ZennoBexEvent

    public data object OnBackClick : ZennoBexEvent
}
