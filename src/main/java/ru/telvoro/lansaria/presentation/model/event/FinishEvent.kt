/*
 * Sealed set of finish-screen view events; its only member is a phone number link click.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FinishEvent : CoreViewEvent {
    object OnPhoneNumberLinkClicked : FinishEvent
}
