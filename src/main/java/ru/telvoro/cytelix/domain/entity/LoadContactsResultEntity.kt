/*
 * Result of loading contacts: a success carrying the contact list, or an error for a missing
 * read-contacts permission.
 */
package ru.telvoro.cytelix.domain.entity

import ru.telvoro.businessmodel.contactsloader.Contact

sealed interface LoadContactsResultEntity {
    class LoadContactsSuccess(val contacts: List<Contact>) : LoadContactsResultEntity
    data object NoReadContactsPermissionError : LoadContactsResultEntity
}
