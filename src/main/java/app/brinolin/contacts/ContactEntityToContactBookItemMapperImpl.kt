/*
 * Converts a domain contact back into a contact-book item, taking the raw phone value and the name
 * text and mapping each contact source one to one, the reverse of the contact-book-to-entity
 * mapper.
 */
package app.brinolin.contacts

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.contactbook.ContactSource
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource
import ru.telvoro.valnodexV2.presentation.mapper.ContactEntityToContactBookItemMapper

internal class ContactEntityToContactBookItemMapperImpl : ContactEntityToContactBookItemMapper {

    override fun map(from: ContactEntity): ContactBookItem {
        return ContactBookItem(
            name = from.contactName.name,
            phoneNumber = from.phoneNumber.value,
            photoUri = from.photoUri,
            contactSource = when (from.contactSource) {
                // The when has no else branch, so adding a ValnoDexContactSource value forces this
                // mapping to be updated.
                ValnoDexContactSource.TO_MYSELF -> ContactSource.MYSELF
                ValnoDexContactSource.CONTACT_LIST -> ContactSource.CONTACT_LIST
                ValnoDexContactSource.UNKNOWN -> ContactSource.UNKNOWN
            }
        )
    }

}
