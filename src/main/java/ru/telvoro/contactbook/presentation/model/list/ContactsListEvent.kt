/*
 * Sealed set of events for the contacts list screen, each a CoreViewEvent, so a when over them
 * needs no else branch.
 */
package ru.telvoro.contactbook.presentation.model.list

import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ContactsListEvent : CoreViewEvent {

    data class ContactSelected(val contactEntity: ContactBookEntity) : ContactsListEvent()

    /**
     * Carries only the grant result as a flag.
     */
    data class ProcessPermission(val isGranted: Boolean) : ContactsListEvent()

    data object OpenApplicationSettings : ContactsListEvent()
}
