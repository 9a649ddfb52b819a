/*
 * Wraps a phone number in a plain Contact, as a function object that can be passed directly to map
 * calls.
 */
package app.contacts3

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.prideno.domain.entity.ContactEntity

object PhoneToContactMapper: Function1<PhoneNumber, ContactEntity> {
    override fun invoke(phoneNumber: PhoneNumber): ContactEntity {
        return ContactEntity.Contact(phoneNumber)
    }
}
