/*
 * Sealed view events for the contact book; BackClick is a singleton case that carries no data.
 */
package ru.telvoro.contactbook.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ContactBookEvent: CoreViewEvent {
    data object BackClick: ContactBookEvent()
}
