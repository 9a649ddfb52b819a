/*
 * Builds the client's contact list from up to five saved fast-payment phones that are Russian
 * mobiles and not the client's own number, optionally merged with device contacts, with the
 * client's own contact placed first. Both entry points store their result in cachedContacts.
 */
package app.contacts3

import app.info.Utils2
import contacts.ContactsResult
import payments.ContactSource2
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.isRussianMobilePhone
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.infrastructure.contactsloader.ContactsLoader

/**
 * Cap on fast phones: for fast phones A, B, C, D, E, F, G and own number B, the kept list is A, C,
 * D, E, F.
 */
private const val MAX_CONTACTS = 5

class ClientContactsRepository(
    contactsLoader: ContactsLoader,
    private val clientManager: ClientManager,
): BaseContactsRepository(contactsLoader) {

    override fun getContacts(): List<ContactEntity> {
        val fastPhones = clientManager.getFastPhones(ContactSource2.MOBILE_PAYMENT.type).asSequence()
            .filter(RussianMobileFilter)
        val mobilePhone = clientManager.mobilePhone
        // The own number is dropped here because toContactList adds it separately as MyContact.
        val myFastPhones = (if (mobilePhone != null) fastPhones.filter { it != mobilePhone } else fastPhones)
            .take(MAX_CONTACTS)
        return myFastPhones.map(PhoneToContactMapper)
            .toContactList()
            .also { cachedContacts = it }
    }

    override fun buildContactList(contactsResult: ContactsResult): List<ContactEntity> {
        val contactsMap = contactsResult.contacts
        val fastPhones = clientManager.getFastPhones(ContactSource2.MOBILE_PAYMENT.type).asSequence()
            .filter(RussianMobileFilter)
        val mobilePhone = clientManager.mobilePhone
        val fastPhoneToContactMap = (if (mobilePhone != null) fastPhones.filter { it != mobilePhone } else fastPhones)
            .take(MAX_CONTACTS)
            .associateWith { fastPhone ->
                contactsMap.getOrDefault(fastPhone, ContactEntity.Contact(fastPhone)) // если номера нет в контактах, создаём контакт только с телефоном
            }
        val otherPhoneToContactMap = contactsMap.filterNot {
            fastPhoneToContactMap.containsKey(it.key) // убираем контакты, которые уже есть среди быстрых номеров
        }
        // Map addition keeps the left map's keys first, so fast phones lead and the remaining
        // contacts follow in their own order.
        return (fastPhoneToContactMap + otherPhoneToContactMap).values.asSequence().toContactList()
            .also { cachedContacts = it }
    }

    /**
     * Prepends a MyContact named from the client's first and last names when the client's mobile
     * is a Russian mobile; otherwise returns the sequence as is.
     */
    private fun Sequence<ContactEntity>.toContactList(): List<ContactEntity> {
        val myContact = clientManager.mobilePhone?.takeIf(PhoneNumber::isRussianMobilePhone)?.let {
            ContactEntity.MyContact(
                phoneNumber = it,
                contactName = ContactEntity.ContactName(Utils2.concat3(clientManager.firstName, " ", clientManager.lastName))
            )
        }
        return myContact?.let { contact ->
            buildList {
                add(contact)
                addAll(this@toContactList)
            }
        } ?: toList() // свой номер, если он есть и это российский мобильный, идёт первым
    }
}
