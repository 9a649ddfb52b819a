/*
 * Holds loaded contacts keyed by phone number, in load order.
 */
package contacts

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.prideno.domain.entity.ContactEntity

class ContactsResult(val contacts: LinkedHashMap<PhoneNumber, ContactEntity.Contact?>) : DomainBase()
