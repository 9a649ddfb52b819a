/*
 * Sealed set of view events with a single member, a back click.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ContactsEvent : CoreViewEvent {
    data object BackClicked : ContactsEvent()
}
