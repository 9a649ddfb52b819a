/*
 * Converts a loaded contact into a contact-book entity, keeping the name and photo URI.
 */
package app.contactbook.mapper

import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactbook.data.mapper.ContactToContactBookEntityMapper
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.entity.ContactName

internal class ContactBookEntityMapper : ContactToContactBookEntityMapper {
    override fun map(from: Contact): ContactBookEntity.Contact? {
        // A phone number that fails to parse makes map return null, so the caller receives no
        // entity for that contact.
        val phoneNumber = PhoneNumber.parseOrNull(from.phoneNumber)

        return phoneNumber?.let {
            ContactBookEntity.Contact(
                phoneNumber = phoneNumber,
                contactName = ContactName(from.contactName.name),
                photoUri = from.photoUri,
            )
        }
    }
}
