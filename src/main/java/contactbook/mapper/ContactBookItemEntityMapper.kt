package contactbook.mapper

import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.domain.entity.ContactName
import ru.telvoro.contactbook.presentation.mapper.ContactBookItemToEntityMapper

class ContactBookItemEntityMapper : ContactBookItemToEntityMapper {

    /**
     * Name and phone are wrapped in their domain value types (the stored phone must parse), while
     * the photo URI and contact source pass through unchanged.
     */
    override fun map(from: ContactBookItem) = ContactBookEntity.Contact(
        contactName = ContactName(from.name),
        phoneNumber = PhoneNumber.parseOrThrow(from.phoneNumber),
        photoUri = from.photoUri,
        contactSource = from.contactSource,
    )
}
