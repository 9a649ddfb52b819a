/*
 * Sealed set of view events for this model; its only case is a close click.
 */
package ru.telvoro.paymentproviders.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ProviderUnavailableEvent : CoreViewEvent {

    data object CloseClickEvent : ProviderUnavailableEvent()
}
