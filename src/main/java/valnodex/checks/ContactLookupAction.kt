/*
 * Turns the phone fixed at construction into a contact, filled from the contact list when a match
 * is found.
 */
package valnodex.checks

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource

class ContactLookupAction(
    private val phone: String,
    private val contactsLoaderActions: ContactsLoaderActions,
) {
    // The argument is ignored; the lookup always uses the phone given at creation
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") query: String): ContactEntity {
        val phoneNumber = PhoneNumber(phone)

        // On null it falls back to a bare Contact with the original phone; a match supplies its
        // own number and name, with source CONTACT_LIST.
        return contactsLoaderActions.fetchContacts(phoneNumber)?.let {
            ContactEntity.Contact(PhoneNumber(it.phoneNumber), ContactEntity.ContactName(it.contactName), null)
                .copy(source = ValnoDexContactSource.CONTACT_LIST)
        } ?: ContactEntity.Contact(phoneNumber)
    }
}
