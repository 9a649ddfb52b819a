/*
 * Maps a Contact to a ContactBookEntity; because the result is nullable, a contact may map to
 * nothing.
 */
package ru.telvoro.contactbook.data.mapper

import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.core.mapper.CoreMapper

interface ContactToContactBookEntityMapper: CoreMapper<Contact, ContactBookEntity?> {
}
