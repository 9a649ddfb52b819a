/*
 * Describes what the contacts list shows: a foreign-number stub, an empty query result, or
 * contacts.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.compose.runtime.Stable
import ru.telvoro.prideno.domain.entity.ContactEntity

@Stable
sealed interface ContactsListState {
    data object ForeignNumberStub : ContactsListState

    data object NoContactsByQuery : ContactsListState

    /**
     * Defaults make ContactsList() an empty list with permission not denied.
     */
    data class ContactsList(
        val contacts: List<ContactEntity> = emptyList(),
        val isContactPermissionDenied: Boolean = false
    ) : ContactsListState
}
