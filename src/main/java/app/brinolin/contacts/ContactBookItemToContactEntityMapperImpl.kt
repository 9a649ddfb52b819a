/*
 * Converts a contact-book item into a domain contact, parsing its phone string with
 * PhoneNumber.parseOrThrow and mapping each contact source to its counterpart one to one.
 */
package app.brinolin.contacts

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.contactbook.ContactSource
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource
import ru.telvoro.valnodexV2.presentation.mapper.ContactBookItemToContactEntityMapper

internal class ContactBookItemToContactEntityMapperImpl : ContactBookItemToContactEntityMapper {

    override fun map(from: ContactBookItem): ContactEntity.Contact {
        // No fallback is given for a phone string that cannot be parsed; whatever parseOrThrow
        // does on bad input is what map does.
        return ContactEntity.Contact(
            PhoneNumber.parseOrThrow(from.phoneNumber),
            ContactEntity.ContactName(from.name),
            from.photoUri,
            when (from.contactSource) {
                // The when lists every source with no else branch, so a new ContactSource value
                // must be mapped here before this compiles.
                ContactSource.MYSELF -> ValnoDexContactSource.TO_MYSELF
                ContactSource.CONTACT_LIST -> ValnoDexContactSource.CONTACT_LIST
                ContactSource.UNKNOWN -> ValnoDexContactSource.UNKNOWN
            },
        )
    }

}
